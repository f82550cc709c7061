/*
 * Connects the fragment's two view fields to views found by id in the inflated layout. The
 * constructor sets mTablayout from R.id.tablayout and mVp from R.id.vp, and each view must exist
 * with the matching type. unbind clears both fields.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.erp.R;

public class SmallProgramSubFragment_ViewBinding implements Unbinder {
    private SmallProgramSubFragment target;

    public SmallProgramSubFragment_ViewBinding(SmallProgramSubFragment target, View source) {
        this.target = target;
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SmallProgramSubFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTablayout = null;
        target.mVp = null;
    }
}
