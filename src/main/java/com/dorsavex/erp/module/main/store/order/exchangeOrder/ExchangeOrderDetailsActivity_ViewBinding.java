/*
 * Attaches an ExchangeOrderDetailsActivity to its views. The constructor finds nine rows and lists
 * by id and stores them on the activity, and wires the view-original-order button to the
 * no-argument onViewClicked. unbind clears those fields and the listener, and may be called only
 * once.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;

public class ExchangeOrderDetailsActivity_ViewBinding implements Unbinder {
  private ExchangeOrderDetailsActivity target;

  private View btnViewTheOriginalOrderView;

  public ExchangeOrderDetailsActivity_ViewBinding(ExchangeOrderDetailsActivity target) {
    // Resolves views from the window's decor view, so the content layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeOrderDetailsActivity_ViewBinding(final ExchangeOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the found view has a different type; the
    // quoted text names the field in that message.
    target.mQclExchangeNum = Utils.findRequiredViewAsType(source, R.id.qcl_exchange_num, "field 'mQclExchangeNum'", QConstraintLayout.class);
    target.mQclExchangeTime = Utils.findRequiredViewAsType(source, R.id.qcl_exchange_time, "field 'mQclExchangeTime'", QConstraintLayout.class);
    target.mQclStore = Utils.findRequiredViewAsType(source, R.id.qcl_store, "field 'mQclStore'", QConstraintLayout.class);
    target.mQclCashier = Utils.findRequiredViewAsType(source, R.id.qcl_cashier, "field 'mQclCashier'", QConstraintLayout.class);
    target.mQclReturnGoods = Utils.findRequiredViewAsType(source, R.id.qcl_return_goods, "field 'mQclReturnGoods'", QConstraintLayout.class);
    target.mRvReturnGoods = Utils.findRequiredViewAsType(source, R.id.rv_return_goods, "field 'mRvReturnGoods'", QRecyclerView.class);
    target.mQclNewGoods = Utils.findRequiredViewAsType(source, R.id.qcl_new_goods, "field 'mQclNewGoods'", QConstraintLayout.class);
    target.mRvNewGoods = Utils.findRequiredViewAsType(source, R.id.rv_new_goods, "field 'mRvNewGoods'", QRecyclerView.class);
    target.mQclCompensation = Utils.findRequiredViewAsType(source, R.id.qcl_compensation, "field 'mQclCompensation'", QConstraintLayout.class);
    // The button is not stored on the activity; this binding keeps it so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_view_the_original_order, "method 'onViewClicked'");
    btnViewTheOriginalOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the handler takes no argument; the debouncing
        // listener filters rapid repeat taps.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeOrderDetailsActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQclExchangeNum = null;
    target.mQclExchangeTime = null;
    target.mQclStore = null;
    target.mQclCashier = null;
    target.mQclReturnGoods = null;
    target.mRvReturnGoods = null;
    target.mQclNewGoods = null;
    target.mRvNewGoods = null;
    target.mQclCompensation = null;

    btnViewTheOriginalOrderView.setOnClickListener(null);
    btnViewTheOriginalOrderView = null;
  }
}
