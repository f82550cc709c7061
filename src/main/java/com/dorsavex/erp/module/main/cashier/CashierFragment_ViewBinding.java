/*
 * Connects CashierFragment's view fields to the views in the given layout root and clears them on
 * unbind. Each lookup is by id and must find a view of the stated type; otherwise binding fails,
 * and the error names the quoted field.
 */
package com.dorsavex.erp.module.main.cashier;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.ClearEditText;
import com.dorsavex.erp.app.view.PaymentView;
import com.dorsavex.erp.module.main.VirtualKeyboardView;

public class CashierFragment_ViewBinding implements Unbinder {
  private CashierFragment target;

  public CashierFragment_ViewBinding(CashierFragment target, View source) {
    this.target = target;

    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_remark_limit = Utils.findRequiredViewAsType(source, R.id.tv_remark_limit, "field 'tv_remark_limit'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", ClearEditText.class);
    target.mVkvKeyBoard = Utils.findRequiredViewAsType(source, R.id.vkv_key_board, "field 'mVkvKeyBoard'", VirtualKeyboardView.class);
    target.mPaymentView = Utils.findRequiredViewAsType(source, R.id.view_payment, "field 'mPaymentView'", PaymentView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    // The cursor is kept as a plain View, so no type check is made for it.
    target.mCursor = Utils.findRequiredView(source, R.id.cursor, "field 'mCursor'");
    target.mTvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'mTvInput'", TextView.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CashierFragment target = this.target;
    // Unbind works once: the target is cleared first, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to these views.
    target.tv_money = null;
    target.tv_remark_limit = null;
    target.et_remark = null;
    target.mVkvKeyBoard = null;
    target.mPaymentView = null;
    target.tv_store = null;
    target.mCursor = null;
    target.mTvInput = null;
    target.mSv = null;
  }
}
