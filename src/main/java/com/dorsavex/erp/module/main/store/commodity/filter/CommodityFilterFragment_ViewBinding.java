/*
 * Connects the fragment's fields to views in the inflated layout and routes four of those views to
 * onViewClicked, then undoes all of it in unbind. The constructor looks up each required id in
 * source, casts it to the field's type, and keeps the four clickable views in its own fields so
 * unbind can detach their listeners. unbind works once, because a second call finds target already
 * null and throws.
 */
package com.dorsavex.erp.module.main.store.commodity.filter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.ClearEditText;

public class CommodityFilterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and doubles as the flag that tells whether unbinding
   * has already happened.
   */
  private CommodityFilterFragment target;

  private View view2131297685;

  private View view2131298133;

  private View view2131297980;

  private View view2131297701;

  public CommodityFilterFragment_ViewBinding(final CommodityFilterFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source lacks this id. The text argument names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_classification, "field 'mTvClassification' and method 'onViewClicked'");
    target.mTvClassification = Utils.castView(view, R.id.tv_classification, "field 'mTvClassification'", TextView.class);
    view2131297685 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding. The clicked view is
    // passed through, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step, and this class keeps no
    // reference to them.
    target.mEtSmallAmount = Utils.findRequiredViewAsType(source, R.id.et_small_amount, "field 'mEtSmallAmount'", EditText.class);
    target.mEtLargeAmount = Utils.findRequiredViewAsType(source, R.id.et_large_amount, "field 'mEtLargeAmount'", EditText.class);
    target.mLlAmountMoney = Utils.findRequiredViewAsType(source, R.id.ll_amount_money, "field 'mLlAmountMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    view2131298133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view2131297980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_content, "field 'mTvTypeContent' and method 'onViewClicked'");
    target.mTvTypeContent = Utils.castView(view, R.id.tv_type_content, "field 'mTvTypeContent'", TextView.class);
    view2131297701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCet = Utils.findRequiredViewAsType(source, R.id.cet, "field 'mCet'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    CommodityFilterFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-cleared view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after the layout is released.
    target.mTvClassification = null;
    target.mEtSmallAmount = null;
    target.mEtLargeAmount = null;
    target.mLlAmountMoney = null;
    target.mTvReset = null;
    target.mTvConfirm = null;
    target.mTvTypeContent = null;
    target.mCet = null;

    // Listeners are removed so these views can no longer call into the fragment once it is
    // unbound.
    view2131297685.setOnClickListener(null);
    view2131297685 = null;
    view2131298133.setOnClickListener(null);
    view2131298133 = null;
    view2131297980.setOnClickListener(null);
    view2131297980 = null;
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
  }
}
