/*
 * Connects SelectBranchActivity's annotated fields to views from its layout by id and routes taps
 * on iv_clear to onViewClicked. The constructor does the lookups and wires the listener. unbind
 * nulls those fields and detaches the listener, and it may run only once.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class SelectBranchActivity_ViewBinding implements Unbinder {
  private SelectBranchActivity target;

  /**
   * Holds the clear icon so unbind can remove its click listener.
   */
  private View view7f090215;

  public SelectBranchActivity_ViewBinding(SelectBranchActivity target) {
    // Looks the views up under the window's decor view, so it must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectBranchActivity_ViewBinding(final SelectBranchActivity target, View source) {
    this.target = target;

    View view;
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
    target.mIvSeartch = Utils.findRequiredViewAsType(source, R.id.iv_seartch, "field 'mIvSeartch'", ImageView.class);
    target.mEtSeartch = Utils.findRequiredViewAsType(source, R.id.et_seartch, "field 'mEtSeartch'", EditText.class);
    // Lookup fails with an exception if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    view7f090215 = view;
    // The debouncing listener drops taps that arrive too close to the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectBranchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mRvView = null;
    target.mIvSeartch = null;
    target.mEtSeartch = null;
    target.mIvClear = null;

    view7f090215.setOnClickListener(null);
    view7f090215 = null;
  }
}
