/*
 * Binds BasicInformationFragment's fields to views in its layout and routes clicks on five views
 * to onViewClicked; unbind undoes both. The constructor fills each field by id and type and keeps
 * the clickable views in its own fields, so unbind can later remove their listeners. unbind nulls
 * the fragment's fields and these references, and it can be called only once per binding.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class BasicInformationFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private BasicInformationFragment target;

  private View dgView;

  private View frView;

  private View ffrView;

  private View clNatureView;

  private View clMccView;

  public BasicInformationFragment_ViewBinding(final BasicInformationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view has another type, naming the quoted field in the message, so a layout mismatch fails at
    // binding time rather than later.
    target.mEtMerchantPhone = Utils.findRequiredViewAsType(source, R.id.et_merchant_phone, "field 'mEtMerchantPhone'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mTvMerchantNature = Utils.findRequiredViewAsType(source, R.id.tv_merchant_nature, "field 'mTvMerchantNature'", TextView.class);
    target.mTvChainBusinessesNature = Utils.findRequiredViewAsType(source, R.id.tv_chain_businesses_nature, "field 'mTvChainBusinessesNature'", TextView.class);
    target.mEtMerchantShort = Utils.findRequiredViewAsType(source, R.id.et_merchant_short, "field 'mEtMerchantShort'", EditText.class);
    // For clickable fields the view is found once and then cast, so the same object is both the
    // field value and the listener target.
    view = Utils.findRequiredView(source, R.id.tv_dg, "field 'mTvDg' and method 'onViewClicked'");
    target.mTvDg = Utils.castView(view, R.id.tv_dg, "field 'mTvDg'", TextView.class);
    dgView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // processed, so a quick double tap calls onViewClicked once. The view is passed on so that
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fr, "field 'mTvFr' and method 'onViewClicked'");
    target.mTvFr = Utils.castView(view, R.id.tv_fr, "field 'mTvFr'", TextView.class);
    frView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ffr, "field 'mTvFfr' and method 'onViewClicked'");
    target.mTvFfr = Utils.castView(view, R.id.tv_ffr, "field 'mTvFfr'", TextView.class);
    ffrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBusinessCategoryNature = Utils.findRequiredViewAsType(source, R.id.tv_business_category_nature, "field 'mTvBusinessCategoryNature'", TextView.class);
    target.mCbPaymentChannel = Utils.findRequiredViewAsType(source, R.id.cb_payment_channel, "field 'mCbPaymentChannel'", CheckBox.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.mClGslx = Utils.findRequiredViewAsType(source, R.id.cl_gslx, "field 'mClGslx'", ConstraintLayout.class);
    target.mTvGslxName = Utils.findRequiredViewAsType(source, R.id.tv_gslx_name, "field 'mTvGslxName'", TextView.class);
    // cl_nature and cl_mcc have no field on the fragment; they are looked up only to attach the
    // listener and are kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.cl_nature, "method 'onViewClicked'");
    clNatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_mcc, "method 'onViewClicked'");
    clMccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BasicInformationFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMerchantPhone = null;
    target.mEtEmail = null;
    target.mTvMerchantNature = null;
    target.mTvChainBusinessesNature = null;
    target.mEtMerchantShort = null;
    target.mTvDg = null;
    target.mTvFr = null;
    target.mTvFfr = null;
    target.mTvBusinessCategoryNature = null;
    target.mCbPaymentChannel = null;
    target.mLlMain = null;
    target.mClGslx = null;
    target.mTvGslxName = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment after unbind.
    dgView.setOnClickListener(null);
    dgView = null;
    frView.setOnClickListener(null);
    frView = null;
    ffrView.setOnClickListener(null);
    ffrView = null;
    clNatureView.setOnClickListener(null);
    clNatureView = null;
    clMccView.setOnClickListener(null);
    clMccView = null;
  }
}
