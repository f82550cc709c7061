/*
 * Binds the fragment's views and click handlers to its layout and undoes them in unbind(). The
 * constructor looks up the recycler view and the two text views by id, stores them in the
 * fragment's fields and routes clicks on both text views to onViewClicked. The two view fields
 * keep the clickable views so unbind() can detach their listeners.
 */
package com.dorsavex.erp.module.main.store.inventory.filter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

public class SequentialInventoryFilterFragment_ViewBinding implements Unbinder {
  private SequentialInventoryFilterFragment target;

  private View view7f0906bc;

  private View view7f0905a5;

  public SequentialInventoryFilterFragment_ViewBinding(final SequentialInventoryFilterFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout that
    // drops one of these views fails when binding.
    target.mRvState = Utils.findRequiredViewAsType(source, R.id.rv_state, "field 'mRvState'", QRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    view7f0906bc = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on reset or
    // confirm does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view7f0905a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SequentialInventoryFilterFragment target = this.target;
    // unbind can succeed only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvState = null;
    target.mTvReset = null;
    target.mTvConfirm = null;

    // Listeners are removed so the detached views no longer call into the fragment.
    view7f0906bc.setOnClickListener(null);
    view7f0906bc = null;
    view7f0905a5.setOnClickListener(null);
    view7f0905a5 = null;
  }
}
