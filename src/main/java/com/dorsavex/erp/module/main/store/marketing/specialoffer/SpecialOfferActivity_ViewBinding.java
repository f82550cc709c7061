/*
 * Fills SpecialOfferActivity's three ButterKnife view fields by id and clears them again. The
 * constructors look up each view, and unbind() sets the fields back to null, once per binding.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.erp.R;
import com.tgj.library.view.SimpleToolbar;

public class SpecialOfferActivity_ViewBinding implements Unbinder {
  private SpecialOfferActivity target;

  public SpecialOfferActivity_ViewBinding(SpecialOfferActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialOfferActivity_ViewBinding(SpecialOfferActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // SimpleToolbar.
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mTbNameList = Utils.findRequiredViewAsType(source, R.id.tb_name_list, "field 'mTbNameList'", TabLayout.class);
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SpecialOfferActivity target = this.target;
    // A second unbind() throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mTbNameList = null;
    target.mVpFragment = null;
  }
}
