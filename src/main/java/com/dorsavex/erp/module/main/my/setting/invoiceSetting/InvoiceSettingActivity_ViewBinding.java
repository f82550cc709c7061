/*
 * Binds the activity's two QConstraintLayout fields by id and sends clicks on the minimum-amount
 * row to onViewClicked through a DebouncingOnClickListener. The clicked view is kept in
 * minimumOpeningAmountView so that unbind can remove its listener. unbind also clears both fields
 * and throws if it is called twice.
 */
package com.dorsavex.erp.module.main.my.setting.invoiceSetting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

public class InvoiceSettingActivity_ViewBinding implements Unbinder {
  private InvoiceSettingActivity target;

  private View minimumOpeningAmountView;

  public InvoiceSettingActivity_ViewBinding(InvoiceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceSettingActivity_ViewBinding(final InvoiceSettingActivity target, View source) {
    this.target = target;

    View view;
    // Looked up first as a plain View because the same view serves both as the field and as the
    // click target.
    view = Utils.findRequiredView(source, R.id.qcl_minimum_opening_amount, "field 'mQclMinimumOpeningAmount' and method 'onViewClicked'");
    target.mQclMinimumOpeningAmount = Utils.castView(view, R.id.qcl_minimum_opening_amount, "field 'mQclMinimumOpeningAmount'", QConstraintLayout.class);
    minimumOpeningAmountView = view;
    // A DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so a quick double tap opens the amount screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mQclSupportInvoice = Utils.findRequiredViewAsType(source, R.id.qcl_support_invoice, "field 'mQclSupportInvoice'", QConstraintLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQclMinimumOpeningAmount = null;
    target.mQclSupportInvoice = null;

    // Removing the listener means the row view no longer calls back into a target whose fields
    // have just been cleared.
    minimumOpeningAmountView.setOnClickListener(null);
    minimumOpeningAmountView = null;
  }
}
