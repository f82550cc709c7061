/*
 * Finds the drawer and right-menu views for BaseFilterActivity and assigns them to its fields;
 * unbind clears those fields and the target, so a second unbind throws IllegalStateException.
 */
package com.dorsavex.erp.app.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

/**
 * Binds the filter drawer and its right-menu container. Subclass bindings call this constructor
 * first and release these fields last through super.unbind().
 */
public class BaseFilterActivity_ViewBinding implements Unbinder {
  private BaseFilterActivity target;

  public BaseFilterActivity_ViewBinding(BaseFilterActivity target) {
    // Without an explicit view, the lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BaseFilterActivity_ViewBinding(BaseFilterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so every
    // filter layout must contain both views.
    target.mDl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'mDl'", DrawerLayout.class);
    target.mFlRightMenu = Utils.findRequiredViewAsType(source, R.id.fl_right_menu, "field 'mFlRightMenu'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDl = null;
    target.mFlRightMenu = null;
  }
}
