/*
 * Binds the tab strip and pager of MemberCouponListActivity by resource id and clears them in
 * unbind; no click listeners are involved. A missing or mistyped view makes the constructor throw,
 * and calling unbind a second time throws IllegalStateException because target is nulled on the
 * first call.
 */
package com.dorsavex.erp.module.main.store.member;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.erp.R;

public class MemberCouponListActivity_ViewBinding implements Unbinder {
    private MemberCouponListActivity target;

    public MemberCouponListActivity_ViewBinding(MemberCouponListActivity target) {
        // The window's decor view is the search root, so both ids must be present in the
        // activity's content hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public MemberCouponListActivity_ViewBinding(MemberCouponListActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'mTabLayout'", TabLayout.class);
        target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.view_vp, "field 'mVpFragment'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MemberCouponListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mVpFragment = null;
    }
}
