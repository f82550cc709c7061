/*
 * Binds ReturnGoodsSuccessActivity's five rows and print text view by id through ButterKnife. It
 * attaches debouncing click listeners to the print text and the back button, and both send taps to
 * onViewClicked. unbind reverses this once: it nulls the fields, removes the listeners and drops
 * the target.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

public class ReturnGoodsSuccessActivity_ViewBinding implements Unbinder {
  private ReturnGoodsSuccessActivity target;

  private View tvPrintTicketView;
  private View btnBackView;

  public ReturnGoodsSuccessActivity_ViewBinding(ReturnGoodsSuccessActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnGoodsSuccessActivity_ViewBinding(final ReturnGoodsSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is absent or the view has the wrong
    // type, so layout changes surface at bind time.
    target.mQclReturnGoodsNum = Utils.findRequiredViewAsType(source, R.id.qcl_return_goods_num, "field 'mQclReturnGoodsNum'", QConstraintLayout.class);
    target.mQclReturnTime = Utils.findRequiredViewAsType(source, R.id.qcl_return_time, "field 'mQclReturnTime'", QConstraintLayout.class);
    target.mQclReturnName = Utils.findRequiredViewAsType(source, R.id.qcl_return_name, "field 'mQclReturnName'", QConstraintLayout.class);
    target.mQclReturnNum = Utils.findRequiredViewAsType(source, R.id.qcl_return_num, "field 'mQclReturnNum'", QConstraintLayout.class);
    target.mQclReturnAmount = Utils.findRequiredViewAsType(source, R.id.qcl_return_amount, "field 'mQclReturnAmount'", QConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_print_ticket, "field 'mTvPrintTicket' and method 'onViewClicked'");
    target.mTvPrintTicket = Utils.castView(view, R.id.tv_print_ticket, "field 'mTvPrintTicket'", TextView.class);
    tvPrintTicketView = view;
    // Debouncing ignores clicks that arrive while another click is being dispatched; onViewClicked
    // adds its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button is needed only for its click, so no field receives it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnGoodsSuccessActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQclReturnGoodsNum = null;
    target.mQclReturnTime = null;
    target.mQclReturnName = null;
    target.mQclReturnNum = null;
    target.mQclReturnAmount = null;
    target.mTvPrintTicket = null;

    // Removing the listeners drops their references to the target.
    tvPrintTicketView.setOnClickListener(null);
    tvPrintTicketView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
