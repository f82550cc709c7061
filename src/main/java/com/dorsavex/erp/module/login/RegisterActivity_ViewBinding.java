/*
 * Connects RegisterActivity's fields and click handling to views in its layout: the constructor
 * looks up each required view by id, stores it in the activity field, and routes clicks from five
 * views to onViewClicked. Views with click listeners are also kept here so that unbind can detach
 * those listeners and null the activity's fields; unbind may run only once.
 */
package com.dorsavex.erp.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.TitleLayout;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View registerView;

  private View getCodeView;

  private View userAgreementView;

  private View privacyPolicyView;

  private View holderCityView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // The required lookups throw when the id is absent or the view has the wrong type, and the
    // quoted text names the field in the message.
    target.mTlMerchantName = Utils.findRequiredViewAsType(source, R.id.tl_merchant_name, "field 'mTlMerchantName'", TitleLayout.class);
    target.mTlCity = Utils.findRequiredViewAsType(source, R.id.tl_city, "field 'mTlCity'", TitleLayout.class);
    target.mTlPhone = Utils.findRequiredViewAsType(source, R.id.tl_phone, "field 'mTlPhone'", TitleLayout.class);
    target.mTlVerificationCode = Utils.findRequiredViewAsType(source, R.id.tl_verification_code, "field 'mTlVerificationCode'", TitleLayout.class);
    target.mTlAccountNumberOfSalesman = Utils.findRequiredViewAsType(source, R.id.tl_account_number_of_salesman, "field 'mTlAccountNumberOfSalesman'", TitleLayout.class);
    View view;
    // The register button is both a field and clickable, so it is looked up once, cast, and saved
    // in registerView for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onViewClicked'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    registerView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // which keeps a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCbReadAndAgree = Utils.findRequiredViewAsType(source, R.id.cb_read_and_agree, "field 'mCbReadAndAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three click-only views have no field in the activity, so only the View is kept, for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.holder_city, "method 'onViewClicked'");
    holderCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target is nulled first, so a second unbind fails at once instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlMerchantName = null;
    target.mTlCity = null;
    target.mTlPhone = null;
    target.mTlVerificationCode = null;
    target.mTlAccountNumberOfSalesman = null;
    target.mBtnRegister = null;
    target.mCbReadAndAgree = null;
    target.mTvGetCode = null;

    // Detaching listeners keeps later clicks from reaching an activity whose fields are already
    // null.
    registerView.setOnClickListener(null);
    registerView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    holderCityView.setOnClickListener(null);
    holderCityView = null;
  }
}
