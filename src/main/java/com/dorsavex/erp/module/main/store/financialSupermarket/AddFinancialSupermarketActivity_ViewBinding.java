/*
 * Binds the activity's annotated view fields to views found under a root view and connects the
 * submit button to onViewClicked. The one-argument constructor uses the window's decor view as the
 * root. unbind clears every field and the button listener, and after that a second unbind throws
 * IllegalStateException.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.NConstraintLayout;

public class AddFinancialSupermarketActivity_ViewBinding implements Unbinder {

  private AddFinancialSupermarketActivity target;

  private View btnSubmitView;

  public AddFinancialSupermarketActivity_ViewBinding(AddFinancialSupermarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFinancialSupermarketActivity_ViewBinding(final AddFinancialSupermarketActivity target,
                                                     View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.mIvBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'mIvBank'", ImageView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvExplain1 = Utils.findRequiredViewAsType(source, R.id.tv_explain1, "field 'mTvExplain1'", TextView.class);
    target.mTvExplain2 = Utils.findRequiredViewAsType(source, R.id.tv_explain2, "field 'mTvExplain2'", TextView.class);
    target.mTvExplain3 = Utils.findRequiredViewAsType(source, R.id.tv_explain3, "field 'mTvExplain3'", TextView.class);
    target.mNclZwxm = Utils.findRequiredViewAsType(source, R.id.ncl_zwxm, "field 'mNclZwxm'", NConstraintLayout.class);
    target.mNclZjhm = Utils.findRequiredViewAsType(source, R.id.ncl_zjhm, "field 'mNclZjhm'", NConstraintLayout.class);
    target.mNclSjhm = Utils.findRequiredViewAsType(source, R.id.ncl_sjhm, "field 'mNclSjhm'", NConstraintLayout.class);
    target.mCkCheck = Utils.findRequiredViewAsType(source, R.id.ck_check, "field 'mCkCheck'", CheckBox.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    // Kept so unbind can remove the listener from the same view.
    btnSubmitView = view;
    // ButterKnife's debouncing listener drops rapid repeated taps, so one burst of taps on submit
    // runs getRequest only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddFinancialSupermarketActivity target = this.target;
    // A cleared target means unbind already ran, and running it twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBank = null;
    target.mTvBankName = null;
    target.mTvExplain1 = null;
    target.mTvExplain2 = null;
    target.mTvExplain3 = null;
    target.mNclZwxm = null;
    target.mNclZjhm = null;
    target.mNclSjhm = null;
    target.mCkCheck = null;
    target.mTvHint = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
