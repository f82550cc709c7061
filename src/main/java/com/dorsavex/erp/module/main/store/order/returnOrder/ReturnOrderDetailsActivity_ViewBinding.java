/*
 * Binds ReturnOrderDetailsActivity's annotated fields to views found under a root view and hooks
 * the query and view-original-order buttons to its onViewClicked. Each lookup throws, naming the
 * field, if the id is absent or the view has another type. Clicks go through
 * DebouncingOnClickListener, so a quick repeat tap is dropped. unbind clears every field and both
 * listeners and may run once only.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QLeftConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class ReturnOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private ReturnOrderDetailsActivity target;

  /**
   * Kept so unbind can remove the query button's listener.
   */
  private View view7f090093;

  /**
   * Kept so unbind can remove the view-original-order button's listener; this button has no field
   * in the activity.
   */
  private View view7f09009f;

  public ReturnOrderDetailsActivity_ViewBinding(ReturnOrderDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnOrderDetailsActivity_ViewBinding(final ReturnOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mQclReturnGoodsNum = Utils.findRequiredViewAsType(source, R.id.qcl_return_goods_num, "field 'mQclReturnGoodsNum'", QConstraintLayout.class);
    target.mQclReturnGoodsTime = Utils.findRequiredViewAsType(source, R.id.qcl_return_goods_time, "field 'mQclReturnGoodsTime'", QConstraintLayout.class);
    target.mQclReturnGoodsStore = Utils.findRequiredViewAsType(source, R.id.qcl_return_goods_store, "field 'mQclReturnGoodsStore'", QConstraintLayout.class);
    target.mQclCashierNum = Utils.findRequiredViewAsType(source, R.id.qcl_cashier_num, "field 'mQclCashierNum'", QConstraintLayout.class);
    target.mQclReturnGoodsName = Utils.findRequiredViewAsType(source, R.id.qcl_return_goods_name, "field 'mQclReturnGoodsName'", QConstraintLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    target.mQclTotalNum = Utils.findRequiredViewAsType(source, R.id.qcl_total_num, "field 'mQclTotalNum'", QConstraintLayout.class);
    target.mQclTotalAmount = Utils.findRequiredViewAsType(source, R.id.qcl_total_amount, "field 'mQclTotalAmount'", QConstraintLayout.class);
    target.mQclBuyerInfo = Utils.findRequiredViewAsType(source, R.id.qcl_buyer_info, "field 'mQclBuyerInfo'", QConstraintLayout.class);
    target.mBuyerLine = Utils.findRequiredView(source, R.id.buyer_line, "field 'mBuyerLine'");
    target.mTvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'mTvBuyerName'", TextView.class);
    target.mTvBuyerPhone = Utils.findRequiredViewAsType(source, R.id.tv_buyer_phone, "field 'mTvBuyerPhone'", TextView.class);
    target.mQclGoodsInfo = Utils.findRequiredViewAsType(source, R.id.qcl_goods_info, "field 'mQclGoodsInfo'", QConstraintLayout.class);
    target.mLineGoodsInfo = Utils.findRequiredView(source, R.id.line_goods_info, "field 'mLineGoodsInfo'");
    target.mLineGoodsInfo2 = Utils.findRequiredView(source, R.id.line_goods_info2, "field 'mLineGoodsInfo2'");
    target.mRvPayInfo = Utils.findRequiredViewAsType(source, R.id.rv_pay_info, "field 'mRvPayInfo'", QRecyclerView.class);
    target.mQclRefundStatus = Utils.findRequiredViewAsType(source, R.id.qcl_refund_status, "field 'mQclRefundStatus'", QLeftConstraintLayout.class);
    target.mLinePayInfo = Utils.findRequiredView(source, R.id.line_pay_info, "field 'mLinePayInfo'");
    target.mLinePayInfo2 = Utils.findRequiredView(source, R.id.line_pay_info2, "field 'mLinePayInfo2'");
    target.mQclPayInfo = Utils.findRequiredViewAsType(source, R.id.qcl_pay_info, "field 'mQclPayInfo'", QConstraintLayout.class);
    // The query button is both stored in mBtnQuery and given a click listener.
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'mBtnQuery' and method 'onViewClicked'");
    target.mBtnQuery = Utils.castView(view, R.id.btn_query, "field 'mBtnQuery'", TextView.class);
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qcl_refund_delivery_amount = Utils.findRequiredViewAsType(source, R.id.qcl_refund_delivery_amount, "field 'qcl_refund_delivery_amount'", QConstraintLayout.class);
    target.qcl_refund_total_amount = Utils.findRequiredViewAsType(source, R.id.qcl_refund_total_amount, "field 'qcl_refund_total_amount'", QConstraintLayout.class);
    // Only a listener is set here, as the activity holds no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_view_the_original_order, "method 'onViewClicked'");
    view7f09009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnOrderDetailsActivity target = this.target;
    // A second unbind throws instead of touching the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mQclReturnGoodsNum = null;
    target.mQclReturnGoodsTime = null;
    target.mQclReturnGoodsStore = null;
    target.mQclCashierNum = null;
    target.mQclReturnGoodsName = null;
    target.mRv = null;
    target.mQclTotalNum = null;
    target.mQclTotalAmount = null;
    target.mQclBuyerInfo = null;
    target.mBuyerLine = null;
    target.mTvBuyerName = null;
    target.mTvBuyerPhone = null;
    target.mQclGoodsInfo = null;
    target.mLineGoodsInfo = null;
    target.mLineGoodsInfo2 = null;
    target.mRvPayInfo = null;
    target.mQclRefundStatus = null;
    target.mLinePayInfo = null;
    target.mLinePayInfo2 = null;
    target.mQclPayInfo = null;
    target.mBtnQuery = null;
    target.qcl_refund_delivery_amount = null;
    target.qcl_refund_total_amount = null;

    // Removing the listeners drops their references to the activity.
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f09009f.setOnClickListener(null);
    view7f09009f = null;
  }
}
