/*
 * Connects SuccessfulReceiptActivity's annotated fields to views in its layout and routes clicks
 * on the back, print-ticket and print-QR-code views to onViewClicked. The one-argument constructor
 * searches the window's decor view. The three clickable views are kept in fields so unbind can
 * remove their listeners; unbind also nulls every bound field on the activity.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.SimpleToolbar;

public class SuccessfulReceiptActivity_ViewBinding implements Unbinder {
  private SuccessfulReceiptActivity target;

  private View viewBackToCashier;

  private View viewPrintTicket;

  private View viewPrintQrCode;

  public SuccessfulReceiptActivity_ViewBinding(SuccessfulReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuccessfulReceiptActivity_ViewBinding(final SuccessfulReceiptActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout missing any of these views fails
    // while binding rather than later.
    target.mViewFakeStatusBar = Utils.findRequiredView(source, R.id.view_fake_status_bar, "field 'mViewFakeStatusBar'");
    target.mBg = Utils.findRequiredView(source, R.id.bg, "field 'mBg'");
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mIvSuccess = Utils.findRequiredViewAsType(source, R.id.iv_success, "field 'mIvSuccess'", ImageView.class);
    target.mTvActualReceipts = Utils.findRequiredViewAsType(source, R.id.tv_actual_receipts, "field 'mTvActualReceipts'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back_to_cashier, "field 'mBtnBackToCashier' and method 'onViewClicked'");
    target.mBtnBackToCashier = Utils.castView(view, R.id.btn_back_to_cashier, "field 'mBtnBackToCashier'", Button.class);
    viewBackToCashier = view;
    // The listener drops a click that comes right after another, and onViewClicked adds its own
    // fast-click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print_ticket, "field 'mTvPrintTicket' and method 'onViewClicked'");
    target.mTvPrintTicket = Utils.castView(view, R.id.tv_print_ticket, "field 'mTvPrintTicket'", TextView.class);
    viewPrintTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print_qr_code, "field 'tv_print_qr_code' and method 'onViewClicked'");
    target.tv_print_qr_code = Utils.castView(view, R.id.tv_print_qr_code, "field 'tv_print_qr_code'", TextView.class);
    viewPrintQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuccessfulReceiptActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewFakeStatusBar = null;
    target.mBg = null;
    target.mStToolbar = null;
    target.mIvSuccess = null;
    target.mTvActualReceipts = null;
    target.mTvAmount = null;
    target.mBtnBackToCashier = null;
    target.mTvPrintTicket = null;
    target.tv_print_qr_code = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    viewBackToCashier.setOnClickListener(null);
    viewBackToCashier = null;
    viewPrintTicket.setOnClickListener(null);
    viewPrintTicket = null;
    viewPrintQrCode.setOnClickListener(null);
    viewPrintQrCode = null;
  }
}
