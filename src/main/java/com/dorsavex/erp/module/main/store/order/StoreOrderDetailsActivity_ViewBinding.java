/*
 * Connects StoreOrderDetailsActivity's annotated fields and click handler to its views. The
 * constructor looks up each required id under a root view, assigns the typed view to the matching
 * field, and gives the six action buttons a debouncing listener that forwards to onViewClicked.
 * Those button views are also stored here so unbind can detach their listeners. unbind clears
 * every field and listener, may run only once, and throws if called again.
 */
package com.dorsavex.erp.module.main.store.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QLeftConstraintLayout;
import com.tgj.library.view.QRecyclerView;

public class StoreOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses that as its already-cleared check.
   */
  private StoreOrderDetailsActivity target;

  /**
   * Views with click listeners are kept so unbind can remove them even after the activity's fields
   * are nulled.
   */
  private View returnGoodsClickView;
  private View echangeGoodsClickView;
  private View revokeClickView;
  private View cancelClickView;
  private View payClickView;
  private View returnRecordClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout has to be set before
   * this constructor runs or the required lookups fail.
   */
  public StoreOrderDetailsActivity_ViewBinding(StoreOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws when the id is missing or has the wrong type; the quoted text
   * names the field and method in that error.
   */
  public StoreOrderDetailsActivity_ViewBinding(final StoreOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mQclOrderStatus = Utils.findRequiredViewAsType(source, R.id.qcl_order_status, "field 'mQclOrderStatus'", QConstraintLayout.class);
    target.mQclOrderNum = Utils.findRequiredViewAsType(source, R.id.qcl_order_num, "field 'mQclOrderNum'", QConstraintLayout.class);
    target.mQclOrderTime = Utils.findRequiredViewAsType(source, R.id.qcl_order_time, "field 'mQclOrderTime'", QConstraintLayout.class);
    target.mQclCashierNum = Utils.findRequiredViewAsType(source, R.id.qcl_cashier_num, "field 'mQclCashierNum'", QConstraintLayout.class);
    target.mQclCashier = Utils.findRequiredViewAsType(source, R.id.qcl_cashier, "field 'mQclCashier'", QConstraintLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    target.mQclTotalNum = Utils.findRequiredViewAsType(source, R.id.qcl_total_num, "field 'mQclTotalNum'", QConstraintLayout.class);
    target.mQclTotalAmount = Utils.findRequiredViewAsType(source, R.id.qcl_total_amount, "field 'mQclTotalAmount'", QConstraintLayout.class);
    target.mQclPreferentialAmount = Utils.findRequiredViewAsType(source, R.id.qcl_preferential_amount, "field 'mQclPreferentialAmount'", QConstraintLayout.class);
    target.mQclZeroAmount = Utils.findRequiredViewAsType(source, R.id.qcl_zero_amount, "field 'mQclZeroAmount'", QConstraintLayout.class);
    target.mQclPaymentAmount = Utils.findRequiredViewAsType(source, R.id.qcl_payment_amount, "field 'mQclPaymentAmount'", QConstraintLayout.class);
    target.mQclBuyerInfo = Utils.findRequiredViewAsType(source, R.id.qcl_buyer_info, "field 'mQclBuyerInfo'", QConstraintLayout.class);
    // Clickable views are first found as plain View for the listener, then cast to TextView for
    // the field.
    view = Utils.findRequiredView(source, R.id.btn_return_goods, "field 'mBtnReturnGoods' and method 'onViewClicked'");
    target.mBtnReturnGoods = Utils.castView(view, R.id.btn_return_goods, "field 'mBtnReturnGoods'", TextView.class);
    returnGoodsClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so one tap triggers at most one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_echange_goods, "field 'mBtnEchangeGoods' and method 'onViewClicked'");
    target.mBtnEchangeGoods = Utils.castView(view, R.id.btn_echange_goods, "field 'mBtnEchangeGoods'", TextView.class);
    echangeGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Divider lines are plain View fields, so no cast is needed.
    target.mBuyerLine = Utils.findRequiredView(source, R.id.buyer_line, "field 'mBuyerLine'");
    target.mTvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'mTvBuyerName'", TextView.class);
    target.mTvBuyerPhone = Utils.findRequiredViewAsType(source, R.id.tv_buyer_phone, "field 'mTvBuyerPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_revoke, "field 'mBtnRevoke' and method 'onViewClicked'");
    target.mBtnRevoke = Utils.castView(view, R.id.btn_revoke, "field 'mBtnRevoke'", TextView.class);
    revokeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onViewClicked'");
    target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", TextView.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mQclGoodsInfo = Utils.findRequiredViewAsType(source, R.id.qcl_goods_info, "field 'mQclGoodsInfo'", QConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_return_record, "field 'mBtnReturnRecord' and method 'onViewClicked'");
    target.mBtnReturnRecord = Utils.castView(view, R.id.btn_return_record, "field 'mBtnReturnRecord'", TextView.class);
    returnRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvPayInfo = Utils.findRequiredViewAsType(source, R.id.rv_pay_info, "field 'mRvPayInfo'", QRecyclerView.class);
    target.mLineGoodsInfo = Utils.findRequiredView(source, R.id.line_goods_info, "field 'mLineGoodsInfo'");
    target.mLineGoodsInfo2 = Utils.findRequiredView(source, R.id.line_goods_info2, "field 'mLineGoodsInfo2'");
    target.mQclGoodsStore = Utils.findRequiredViewAsType(source, R.id.qcl_goods_store, "field 'mQclGoodsStore'", QConstraintLayout.class);
    target.mLinePayInfo = Utils.findRequiredView(source, R.id.line_pay_info, "field 'mLinePayInfo'");
    target.mLinePayInfo2 = Utils.findRequiredView(source, R.id.line_pay_info2, "field 'mLinePayInfo2'");
    target.mQclPayInfo = Utils.findRequiredViewAsType(source, R.id.qcl_pay_info, "field 'mQclPayInfo'", QConstraintLayout.class);
    target.mQclRemark = Utils.findRequiredViewAsType(source, R.id.qcl_remark, "field 'mQclRemark'", QLeftConstraintLayout.class);
  }

  @Override
  public void unbind() {
    StoreOrderDetailsActivity target = this.target;
    // A second unbind on the same binding fails here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields so this binding no longer holds the
    // activity.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mQclOrderStatus = null;
    target.mQclOrderNum = null;
    target.mQclOrderTime = null;
    target.mQclCashierNum = null;
    target.mQclCashier = null;
    target.mRv = null;
    target.mQclTotalNum = null;
    target.mQclTotalAmount = null;
    target.mQclPreferentialAmount = null;
    target.mQclZeroAmount = null;
    target.mQclPaymentAmount = null;
    target.mQclBuyerInfo = null;
    target.mBtnReturnGoods = null;
    target.mBtnEchangeGoods = null;
    target.mBuyerLine = null;
    target.mTvBuyerName = null;
    target.mTvBuyerPhone = null;
    target.mBtnRevoke = null;
    target.mBtnCancel = null;
    target.mBtnPay = null;
    target.mQclGoodsInfo = null;
    target.mBtnReturnRecord = null;
    target.mRvPayInfo = null;
    target.mLineGoodsInfo = null;
    target.mLineGoodsInfo2 = null;
    target.mQclGoodsStore = null;
    target.mLinePayInfo = null;
    target.mLinePayInfo2 = null;
    target.mQclPayInfo = null;
    target.mQclRemark = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    returnGoodsClickView.setOnClickListener(null);
    returnGoodsClickView = null;
    echangeGoodsClickView.setOnClickListener(null);
    echangeGoodsClickView = null;
    revokeClickView.setOnClickListener(null);
    revokeClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    returnRecordClickView.setOnClickListener(null);
    returnRecordClickView = null;
  }
}
