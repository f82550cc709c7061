/*
 * Butter Knife binding for ReceiptInfoFragment. It looks up six views into the fragment's fields
 * and attaches one debouncing listener to the statistics card. There is only a two-argument
 * constructor, so the caller supplies the fragment's root view. unbind may run once; it clears the
 * six fields and detaches the card's listener.
 */
package com.dorsavex.erp.module.main.receiptInfo;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.erp.R;

/**
 * Binds the receipts tab's views and sends clicks on the statistics card to onViewClicked.
 */
public class ReceiptInfoFragment_ViewBinding implements Unbinder {
  private ReceiptInfoFragment target;

  /**
   * The only view this binding keeps. The card has no field in the fragment, so unbind needs this
   * reference to reach it.
   */
  private View view7f0902c4;

  public ReceiptInfoFragment_ViewBinding(final ReceiptInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", TextView.class);
    target.mTvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'mTvPayment'", TextView.class);
    target.mTvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    // ll_statistics is looked up only for its click, so the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.ll_statistics, "method 'onViewClicked'");
    view7f0902c4 = view;
    // The debouncing listener drops a repeat tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptInfoFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mTvTotalAmount = null;
    target.mTvPayment = null;
    target.mTvRefund = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // The listener captures target, so removing it stops the card from keeping the fragment
    // reachable.
    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
  }
}
