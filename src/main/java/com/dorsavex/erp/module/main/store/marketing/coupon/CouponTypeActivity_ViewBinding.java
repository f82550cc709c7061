/*
 * Binds the activity's three annotated view fields by looking up their ids in a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. findRequiredViewAsType throws if a view is missing or of the wrong type, naming the field
 * in the message. unbind works once; a second call throws because target has already been nulled.
 */
package com.dorsavex.erp.module.main.store.marketing.coupon;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.erp.R;
import com.tgj.library.view.SimpleToolbar;

public class CouponTypeActivity_ViewBinding implements Unbinder {
  private CouponTypeActivity target;

  public CouponTypeActivity_ViewBinding(CouponTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponTypeActivity_ViewBinding(CouponTypeActivity target, View source) {
    this.target = target;

    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mTbNameList = Utils.findRequiredViewAsType(source, R.id.tb_name_list, "field 'mTbNameList'", TabLayout.class);
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CouponTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast instead of touching a
    // stale activity.
    this.target = null;

    target.mStToolbar = null;
    target.mTbNameList = null;
    target.mVpFragment = null;
  }
}
