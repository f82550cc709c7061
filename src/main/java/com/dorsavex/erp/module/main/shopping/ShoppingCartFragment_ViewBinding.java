/*
 * Connects ShoppingCartFragment's annotated fields to views found by id in the given root, and
 * sends clicks on the hang-order, member and delete views to onViewClicked. Required lookups throw
 * if a view is absent or of the wrong type. unbind nulls the fields, detaches the three listeners,
 * and throws if it is called a second time.
 */
package com.dorsavex.erp.module.main.shopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.erp.R;
import com.tgj.library.view.NoScrollViewPager;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  private ShoppingCartFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0905f9;

  private View view7f09062d;

  private View view7f090225;

  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    target.mViewFakeStatusBar = Utils.findRequiredView(source, R.id.view_fake_status_bar, "field 'mViewFakeStatusBar'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", NoScrollViewPager.class);
    // One lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_hang_order, "field 'mTvHangOrder' and method 'onViewClicked'");
    target.mTvHangOrder = Utils.castView(view, R.id.tv_hang_order, "field 'mTvHangOrder'", TextView.class);
    view7f0905f9 = view;
    // The debouncing listener swallows rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member, "field 'mTvMember' and method 'onViewClicked'");
    target.mTvMember = Utils.castView(view, R.id.tv_member, "field 'mTvMember'", TextView.class);
    view7f09062d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // Clearing target first makes any second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewFakeStatusBar = null;
    target.mTvTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTvHangOrder = null;
    target.mTvMember = null;
    target.mIvDelete = null;

    // Removing the listeners stops them from holding on to the fragment after unbinding.
    view7f0905f9.setOnClickListener(null);
    view7f0905f9 = null;
    view7f09062d.setOnClickListener(null);
    view7f09062d = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
  }
}
