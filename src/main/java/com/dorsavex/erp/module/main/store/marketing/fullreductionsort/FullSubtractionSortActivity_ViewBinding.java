/*
 * Finds the activity's toolbar, tab layout and ViewPager by id, stores them in its fields, and
 * clears those fields again on unbind.
 */
package com.dorsavex.erp.module.main.store.marketing.fullreductionsort;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.erp.R;
import com.tgj.library.view.SimpleToolbar;

public class FullSubtractionSortActivity_ViewBinding implements Unbinder {
  private FullSubtractionSortActivity target;

  public FullSubtractionSortActivity_ViewBinding(FullSubtractionSortActivity target) {
    // Searches from the window's decor view, so the whole activity layout is in scope for the
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  public FullSubtractionSortActivity_ViewBinding(FullSubtractionSortActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted field name appears in that error.
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mTbNameList = Utils.findRequiredViewAsType(source, R.id.tb_name_list, "field 'mTbNameList'", TabLayout.class);
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FullSubtractionSortActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mTbNameList = null;
    target.mVpFragment = null;
  }
}
