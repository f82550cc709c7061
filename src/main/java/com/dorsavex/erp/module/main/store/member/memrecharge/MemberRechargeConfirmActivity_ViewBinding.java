/*
 * Assigns the confirm screen's views to the activity's fields by id, and clears those fields on
 * unbind. The one-argument constructor searches the window's decor view, so it has to run after
 * the content view is set. findRequiredViewAsType fails at bind time if an id is missing or has
 * the wrong view type.
 */
package com.dorsavex.erp.module.main.store.member.memrecharge;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.ClearEditText;
import com.dorsavex.erp.app.view.MoneyTextView;
import com.dorsavex.erp.app.view.PaymentView;

/**
 * Binds the receivable amount, the remark and its counter, and the pay-way view.
 */
public class MemberRechargeConfirmActivity_ViewBinding implements Unbinder {
  private MemberRechargeConfirmActivity target;

  public MemberRechargeConfirmActivity_ViewBinding(MemberRechargeConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberRechargeConfirmActivity_ViewBinding(MemberRechargeConfirmActivity target, View source) {
    this.target = target;

    target.mTvReceivable = Utils.findRequiredViewAsType(source, R.id.tv_receivable, "field 'mTvReceivable'", TextView.class);
    target.mTvReceivablePrice = Utils.findRequiredViewAsType(source, R.id.tv_receivable_price, "field 'mTvReceivablePrice'", MoneyTextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", ClearEditText.class);
    target.mTvRemarkLimit = Utils.findRequiredViewAsType(source, R.id.tv_remark_limit, "field 'mTvRemarkLimit'", TextView.class);
    target.mViewPayment = Utils.findRequiredViewAsType(source, R.id.view_payment, "field 'mViewPayment'", PaymentView.class);
  }

  @Override
  public void unbind() {
    MemberRechargeConfirmActivity target = this.target;
    // unbind may run only once; a second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent even while the fields are
    // still being released.
    this.target = null;

    // Nulling each field drops the activity's references to the views after unbinding.
    target.mTvReceivable = null;
    target.mTvReceivablePrice = null;
    target.mEtRemark = null;
    target.mTvRemarkLimit = null;
    target.mViewPayment = null;
  }
}
