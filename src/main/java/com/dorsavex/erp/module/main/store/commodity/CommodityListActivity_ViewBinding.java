/*
 * Finds the activity's five view fields by id, under either the window's decor view or a given
 * root, and clears them again on unbind.
 */
package com.dorsavex.erp.module.main.store.commodity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.erp.R;
import com.tgj.library.view.SimpleToolbar;

public class CommodityListActivity_ViewBinding implements Unbinder {
  private CommodityListActivity target;

  public CommodityListActivity_ViewBinding(CommodityListActivity target) {
    // Uses the decor view as the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityListActivity_ViewBinding(CommodityListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of a different type, and
    // names the field in the message.
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mTbNameList = Utils.findRequiredViewAsType(source, R.id.tb_name_list, "field 'mTbNameList'", TabLayout.class);
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
    target.mFlRightMenu = Utils.findRequiredViewAsType(source, R.id.fl_right_menu, "field 'mFlRightMenu'", FrameLayout.class);
    target.mDl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'mDl'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    CommodityListActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mTbNameList = null;
    target.mVpFragment = null;
    target.mFlRightMenu = null;
    target.mDl = null;
  }
}
