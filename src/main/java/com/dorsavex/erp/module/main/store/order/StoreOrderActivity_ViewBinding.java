/*
 * Binds the drawer layout and the right menu frame of StoreOrderActivity from a view root. The
 * one-argument constructor uses the window's decor view as that root. unbind() nulls both fields
 * and can run only once, since a second call throws IllegalStateException.
 */
package com.dorsavex.erp.module.main.store.order;

import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class StoreOrderActivity_ViewBinding implements Unbinder {
  private StoreOrderActivity target;

  public StoreOrderActivity_ViewBinding(StoreOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreOrderActivity_ViewBinding(StoreOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under the root or the view has a
    // different type.
    target.mDl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'mDl'", DrawerLayout.class);
    target.mFlRightMenu = Utils.findRequiredViewAsType(source, R.id.fl_right_menu, "field 'mFlRightMenu'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StoreOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDl = null;
    target.mFlRightMenu = null;
  }
}
