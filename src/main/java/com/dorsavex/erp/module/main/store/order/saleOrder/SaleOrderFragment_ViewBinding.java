/*
 * Binds the fragment's tab bar and pager from a layout root, and clears them again. The
 * constructor looks up each view by id and type, and unbind sets both fields to null so the
 * fragment stops holding its views.
 */
package com.dorsavex.erp.module.main.store.order.saleOrder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.erp.R;

public class SaleOrderFragment_ViewBinding implements Unbinder {
  private SaleOrderFragment target;

  public SaleOrderFragment_ViewBinding(SaleOrderFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has a different type, naming the quoted field in the
    // message.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SaleOrderFragment target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mVp = null;
  }
}
