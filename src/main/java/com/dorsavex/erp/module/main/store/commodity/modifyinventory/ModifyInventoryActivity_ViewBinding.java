/*
 * Links the activity's toolbar, list and confirm button fields to views in the layout, and sends
 * button taps to onViewClicked. unbind clears those fields and removes the listener. The
 * one-argument constructor uses the window's decor view as the root to search.
 */
package com.dorsavex.erp.module.main.store.commodity.modifyinventory;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

/**
 * 修改库存
 */
public class ModifyInventoryActivity_ViewBinding implements Unbinder {
  private ModifyInventoryActivity target;

  /**
   * Keeps the confirm button so unbind can remove its click listener.
   */
  private View view7f09009b;

  public ModifyInventoryActivity_ViewBinding(ModifyInventoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyInventoryActivity_ViewBinding(final ModifyInventoryActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is missing from the layout or the view has another
    // type.
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    view7f09009b = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not post the
    // event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyInventoryActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mRvView = null;
    target.mBtnSure = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // listener.
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
  }
}
