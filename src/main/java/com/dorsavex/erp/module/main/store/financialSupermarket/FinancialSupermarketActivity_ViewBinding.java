/*
 * Binds the activity's four view fields to views looked up by id, and clears them again on unbind.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.ClearEditText;
import com.tgj.library.view.QRecyclerView;

public class FinancialSupermarketActivity_ViewBinding implements Unbinder {
  private FinancialSupermarketActivity target;

  @UiThread
  public FinancialSupermarketActivity_ViewBinding(FinancialSupermarketActivity target) {
    // The single-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialSupermarketActivity_ViewBinding(FinancialSupermarketActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the layout or the view is
    // not of the expected type. The quoted field name appears in that message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.et_seartch = Utils.findRequiredViewAsType(source, R.id.et_seartch, "field 'et_seartch'", ClearEditText.class);
    target.mIvCreditCard = Utils.findRequiredViewAsType(source, R.id.iv_credit_card, "field 'mIvCreditCard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialSupermarketActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSrl = null;
    target.et_seartch = null;
    target.mIvCreditCard = null;
  }
}
