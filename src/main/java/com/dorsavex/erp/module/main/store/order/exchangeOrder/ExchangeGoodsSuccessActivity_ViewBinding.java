/*
 * Connects an ExchangeGoodsSuccessActivity to its layout. The constructor finds four row views by
 * id and stores them on the activity, then wires the view-order and done buttons to the activity's
 * single onViewClicked(View) handler. unbind reverses this and may run only once per binding.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

public class ExchangeGoodsSuccessActivity_ViewBinding implements Unbinder {
  private ExchangeGoodsSuccessActivity target;

  private View btnViewOrderView;

  private View btnDoneView;

  public ExchangeGoodsSuccessActivity_ViewBinding(ExchangeGoodsSuccessActivity target) {
    // Resolves views from the window's decor view, so the content layout must be set before this
    // runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeGoodsSuccessActivity_ViewBinding(final ExchangeGoodsSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the source tree or the view is not a
    // QConstraintLayout; the quoted text only names the field in that error.
    target.mQclExchangeNum = Utils.findRequiredViewAsType(source, R.id.qcl_exchange_num, "field 'mQclExchangeNum'", QConstraintLayout.class);
    target.mQclExchangeTime = Utils.findRequiredViewAsType(source, R.id.qcl_exchange_time, "field 'mQclExchangeTime'", QConstraintLayout.class);
    target.mQclCashier = Utils.findRequiredViewAsType(source, R.id.qcl_cashier, "field 'mQclCashier'", QConstraintLayout.class);
    target.mQclCompensation = Utils.findRequiredViewAsType(source, R.id.qcl_compensation, "field 'mQclCompensation'", QConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_view_order, "method 'onViewClicked'");
    btnViewOrderView = view;
    // Both buttons call the same handler with the clicked view, so onViewClicked must branch on
    // that view's id; the debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onViewClicked'");
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeGoodsSuccessActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQclExchangeNum = null;
    target.mQclExchangeTime = null;
    target.mQclCashier = null;
    target.mQclCompensation = null;

    // Listeners are removed as well as references dropped, so the buttons stop holding the
    // anonymous listeners that capture the activity.
    btnViewOrderView.setOnClickListener(null);
    btnViewOrderView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
