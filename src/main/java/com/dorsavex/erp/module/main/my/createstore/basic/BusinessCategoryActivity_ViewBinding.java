/*
 * Connects BusinessCategoryActivity's views to its fields and its search click handler. The
 * constructor looks up the tab layout, the pager and the search row in the given root view, and
 * fails if any of them is absent. unbind clears those references and the click listener, so the
 * views stop pointing back at the activity.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.erp.R;
import com.tgj.library.view.NoScrollViewPager;

public class BusinessCategoryActivity_ViewBinding implements Unbinder {
  private BusinessCategoryActivity target;

  private View view7f0902cb;

  public BusinessCategoryActivity_ViewBinding(BusinessCategoryActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessCategoryActivity_ViewBinding(final BusinessCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.mTbNameList = Utils.findRequiredViewAsType(source, R.id.tb_name_list, "field 'mTbNameList'", TabLayout.class);
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_seartch, "method 'onViewClicked'");
    view7f0902cb = view;
    // The debouncing listener drops taps that come in quick succession before it calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BusinessCategoryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbNameList = null;
    target.mVpFragment = null;

    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
  }
}
