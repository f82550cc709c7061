/*
 * Binds the activity's toolbar, list and confirm-button fields to views in its layout, and sends
 * button clicks to onViewClicked. unbind clears those fields and the click listener, and it works
 * only once.
 */
package com.dorsavex.erp.module.main.store.commodity.packaginfo;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class PackagInfoActivity_ViewBinding implements Unbinder {
  private PackagInfoActivity target;

  private View mBtnSureView;

  public PackagInfoActivity_ViewBinding(PackagInfoActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PackagInfoActivity_ViewBinding(final PackagInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    // The button view is kept here so unbind can remove its listener after the target fields are
    // cleared.
    mBtnSureView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PackagInfoActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mRvView = null;
    target.mBtnSure = null;

    mBtnSureView.setOnClickListener(null);
    mBtnSureView = null;
  }
}
