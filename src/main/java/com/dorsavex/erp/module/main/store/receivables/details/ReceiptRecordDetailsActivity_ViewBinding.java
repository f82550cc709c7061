/*
 * Binds the receipt details activity's views to its fields with ButterKnife's Utils lookups and
 * sends five clickable views to one handler. The constructor looks up each id under the source
 * view, casts it to the field's type and assigns it on the target. The clickable views also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked. unbind reverses all of this: it
 * clears every field, detaches the listeners through the views kept in the private fields, and may
 * run only once per binding.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;

public class ReceiptRecordDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ReceiptRecordDetailsActivity target;

  public ReceiptRecordDetailsActivity_ViewBinding(ReceiptRecordDetailsActivity target) {
    // Binds against the window's decor view, so every id can be found anywhere in the activity's
    // window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the caller choose the root view that ids are searched under; each findRequired call
   * throws when an id is missing or has the wrong type, and names the quoted field in the message.
   */
  public ReceiptRecordDetailsActivity_ViewBinding(ReceiptRecordDetailsActivity target,
                                                  View source) {
    this.target = target;

    // A layout that lacks one of these ids fails here with an exception rather than leaving a null
    // field for later code to trip on.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'mTvTitleType'", TextView.class);
    target.mQclType = Utils.findRequiredViewAsType(source, R.id.qcl_type, "field 'mQclType'", QConstraintLayout.class);
    target.mQclAmount = Utils.findRequiredViewAsType(source, R.id.qcl_amount, "field 'mQclAmount'", QConstraintLayout.class);
    target.mQclSettlementCycle = Utils.findRequiredViewAsType(source, R.id.qcl_settlement_cycle, "field 'mQclSettlementCycle'", QConstraintLayout.class);
    target.mQclQuery = Utils.findRequiredViewAsType(source, R.id.qcl_query, "field 'mQclQuery'", QConstraintLayout.class);
    target.mQclWashTime = Utils.findRequiredViewAsType(source, R.id.qcl_wash_time, "field 'mQclWashTime'", QConstraintLayout.class);
    target.mQclPaymentTime = Utils.findRequiredViewAsType(source, R.id.qcl_payment_time, "field 'mQclPaymentTime'", QConstraintLayout.class);
    target.mQclReceiptDetailNo = Utils.findRequiredViewAsType(source, R.id.qcl_receipt_detail_no, "field 'mQclReceiptDetailNo'", QConstraintLayout.class);
    target.mQclReceiptOrderNo = Utils.findRequiredViewAsType(source, R.id.qcl_receipt_order_no, "field 'mQclReceiptOrderNo'", QConstraintLayout.class);
    // Reused holder for each clickable view: it is found untyped first, so the same instance can
    // be cast into the activity field and also kept for listener removal in unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_view_order, "field 'mTvViewOrder' and method 'onViewClicked'");
    target.mTvViewOrder = Utils.castView(view, R.id.tv_view_order, "field 'mTvViewOrder'", TextView.class);
    // Kept separately so unbind can still reach the view after the activity's field has been
    // nulled.
    tvViewOrderView = view;
    // The debouncing listener ignores a rapid second tap, so a double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mQclEquipmentNumber = Utils.findRequiredViewAsType(source, R.id.qcl_equipment_number, "field 'mQclEquipmentNumber'", QConstraintLayout.class);
    target.mQclMchName = Utils.findRequiredViewAsType(source, R.id.qcl_mch_name, "field 'mQclMchName'", QConstraintLayout.class);
    target.mQclPaymentBusinessNumber = Utils.findRequiredViewAsType(source, R.id.qcl_payment_business_number, "field 'mQclPaymentBusinessNumber'", QConstraintLayout.class);
    target.mQclReceiptDetailReason = Utils.findRequiredViewAsType(source, R.id.qcl_receipt_detail_reason, "field 'mQclReceiptDetailReason'", QConstraintLayout.class);
    target.mQclTradeNo3 = Utils.findRequiredViewAsType(source, R.id.qcl_trade_no3, "field 'mQclTradeNo3'", QConstraintLayout.class);
    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.mLineRefund = Utils.findRequiredView(source, R.id.line_refund, "field 'mLineRefund'");
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    // Print, revoke, refund and query follow the same pattern and all go to the same
    // onViewClicked, which receives the clicked view so it can tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'mTvPrint' and method 'onViewClicked'");
    target.mTvPrint = Utils.castView(view, R.id.tv_print, "field 'mTvPrint'", TextView.class);
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_revoke, "field 'mTvRevoke' and method 'onViewClicked'");
    target.mTvRevoke = Utils.castView(view, R.id.tv_revoke, "field 'mTvRevoke'", TextView.class);
    tvRevokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'mTvRefund' and method 'onViewClicked'");
    target.mTvRefund = Utils.castView(view, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
    tvRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'mBtnQuery' and method 'onViewClicked'");
    target.mBtnQuery = Utils.castView(view, R.id.btn_query, "field 'mBtnQuery'", Button.class);
    btnQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptRecordDetailsActivity target = this.target;
    // A second call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops holding the activity once its views are released.
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitleType = null;
    target.mQclType = null;
    target.mQclAmount = null;
    target.mQclSettlementCycle = null;
    target.mQclQuery = null;
    target.mQclWashTime = null;
    target.mQclPaymentTime = null;
    target.mQclReceiptDetailNo = null;
    target.mQclReceiptOrderNo = null;
    target.mTvViewOrder = null;
    target.mQclEquipmentNumber = null;
    target.mQclMchName = null;
    target.mQclPaymentBusinessNumber = null;
    target.mQclReceiptDetailReason = null;
    target.mQclTradeNo3 = null;
    target.mLineRefund = null;
    target.mRv = null;
    target.mTvPrint = null;
    target.mTvRevoke = null;
    target.mTvRefund = null;
    target.mBtnQuery = null;

    // Listeners are removed through the kept views, because the activity fields are already null.
    // The anonymous listeners capture target, so leaving them attached would keep the activity
    // reachable from its views.
    tvViewOrderView.setOnClickListener(null);
    tvViewOrderView = null;
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
    tvRevokeView.setOnClickListener(null);
    tvRevokeView = null;
    tvRefundView.setOnClickListener(null);
    tvRefundView = null;
    btnQueryView.setOnClickListener(null);
    btnQueryView = null;
  }

  /**
   * References to the five clickable views, held only so unbind can detach their listeners.
   */
  private View tvViewOrderView;
  private View tvPrintView;
  private View tvRevokeView;
  private View tvRefundView;
  private View btnQueryView;
}
