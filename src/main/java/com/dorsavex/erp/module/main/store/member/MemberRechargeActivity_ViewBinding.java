/*
 * Looks up the recharge screen's views by id, stores them in the activity's fields, and routes
 * clicks on seven of them to the activity's onClick; unbind reverses all of this. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given source
 * view. References to the clickable views are kept only so that unbind can detach their listeners.
 * unbind nulls the activity fields, then clears listeners, and throws if called a second time.
 */
package com.dorsavex.erp.module.main.store.member;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.ClearEditText;
import com.tgj.library.view.JConstraintLayout;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;

public class MemberRechargeActivity_ViewBinding implements Unbinder {
  private MemberRechargeActivity target;

  private View clBalanceViewRef;
  private View cbAccountBalanceViewRef;
  private View clCardViewRef;
  private View cbCardViewRef;
  private View clChooseCardViewRef;
  private View clPaymentTypeViewRef;
  private View btnConfirmViewRef;

  public MemberRechargeActivity_ViewBinding(MemberRechargeActivity target) {
    // Uses the whole window as the search root, so binding only finds views once the layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberRechargeActivity_ViewBinding(final MemberRechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.cl_balance, "field 'cl_balance' and method 'onClick'");
    target.cl_balance = Utils.castView(view, R.id.cl_balance, "field 'cl_balance'", ConstraintLayout.class);
    clBalanceViewRef = view;
    // The debouncing listener blocks further clicks until the main thread re-enables them, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_account_balance, "field 'cb_account_balance' and method 'onClick'");
    target.cb_account_balance = Utils.castView(view, R.id.cb_account_balance, "field 'cb_account_balance'", CheckBox.class);
    cbAccountBalanceViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_card, "field 'cl_card' and method 'onClick'");
    target.cl_card = Utils.castView(view, R.id.cl_card, "field 'cl_card'", ConstraintLayout.class);
    clCardViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_card, "field 'cb_card' and method 'onClick'");
    target.cb_card = Utils.castView(view, R.id.cb_card, "field 'cb_card'", CheckBox.class);
    cbCardViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_choose_card, "field 'cl_choose_card' and method 'onClick'");
    target.cl_choose_card = Utils.castView(view, R.id.cl_choose_card, "field 'cl_choose_card'", QConstraintLayout.class);
    clChooseCardViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_payment_type, "field 'cl_payment_type' and method 'onClick'");
    target.cl_payment_type = Utils.castView(view, R.id.cl_payment_type, "field 'cl_payment_type'", JConstraintLayout.class);
    clPaymentTypeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views get no click listener, so findRequiredViewAsType finds and casts them in
    // one step, and no reference is kept for them.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", QRecyclerView.class);
    target.mTvRechargeAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount_title, "field 'mTvRechargeAmountTitle'", TextView.class);
    target.mTvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'mTvSymbol'", TextView.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberRechargeActivity target = this.target;
    // The first call clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_balance = null;
    target.cb_account_balance = null;
    target.cl_card = null;
    target.cb_card = null;
    target.cl_choose_card = null;
    target.cl_payment_type = null;
    target.mRecyclerView = null;
    target.mTvRechargeAmountTitle = null;
    target.mTvSymbol = null;
    target.et_amount = null;
    target.mBtnConfirm = null;

    // Listeners are removed so the views no longer reach the activity through them.
    clBalanceViewRef.setOnClickListener(null);
    clBalanceViewRef = null;
    cbAccountBalanceViewRef.setOnClickListener(null);
    cbAccountBalanceViewRef = null;
    clCardViewRef.setOnClickListener(null);
    clCardViewRef = null;
    cbCardViewRef.setOnClickListener(null);
    cbCardViewRef = null;
    clChooseCardViewRef.setOnClickListener(null);
    clChooseCardViewRef = null;
    clPaymentTypeViewRef.setOnClickListener(null);
    clPaymentTypeViewRef = null;
    btnConfirmViewRef.setOnClickListener(null);
    btnConfirmViewRef = null;
  }
}
