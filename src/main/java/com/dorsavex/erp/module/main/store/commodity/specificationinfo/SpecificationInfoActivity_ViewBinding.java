/*
 * Binds the toolbar, recycler view and confirm button of a SpecificationInfoActivity to its
 * fields, and sends clicks on the button to onViewClicked(). The one-argument constructor looks up
 * the views under the window's decor view. unbind() undoes this work and may be called only once.
 */
package com.dorsavex.erp.module.main.store.commodity.specificationinfo;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class SpecificationInfoActivity_ViewBinding implements Unbinder {
  private SpecificationInfoActivity target;

  private View btnSureView;

  public SpecificationInfoActivity_ViewBinding(SpecificationInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecificationInfoActivity_ViewBinding(final SpecificationInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so the layout must contain all three views.
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    btnSureView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, which
    // keeps a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SpecificationInfoActivity target = this.target;
    // A second unbind() throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mRvView = null;
    target.mBtnSure = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
