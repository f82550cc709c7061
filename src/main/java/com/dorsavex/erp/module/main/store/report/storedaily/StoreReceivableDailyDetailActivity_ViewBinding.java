/*
 * Butter Knife binding that fills the settlement detail activity's fourteen view fields from its
 * layout and nulls them all on unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument form takes any root view. Unbind is allowed once, because target is
 * cleared before the fields so that a second call fails its null check.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class StoreReceivableDailyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a repeated unbind is detected.
   */
  private StoreReceivableDailyDetailActivity target;

  public StoreReceivableDailyDetailActivity_ViewBinding(StoreReceivableDailyDetailActivity target) {
    // Searching the decor view means the activity's content must already be set, otherwise the
    // required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public StoreReceivableDailyDetailActivity_ViewBinding(StoreReceivableDailyDetailActivity target,
      View source) {
    this.target = target;

    // Every lookup is required and typed, so a missing id or a view of another class throws
    // IllegalStateException, naming the quoted field in the message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_date_delivery = Utils.findRequiredViewAsType(source, R.id.tv_date_delivery, "field 'tv_date_delivery'", TextView.class);
    target.tv_initial_time = Utils.findRequiredViewAsType(source, R.id.tv_initial_time, "field 'tv_initial_time'", TextView.class);
    target.tv_final_writing_time = Utils.findRequiredViewAsType(source, R.id.tv_final_writing_time, "field 'tv_final_writing_time'", TextView.class);
    target.tv_total_actual_income_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_actual_income_amount, "field 'tv_total_actual_income_amount'", TextView.class);
    target.tv_total_actual_income_num = Utils.findRequiredViewAsType(source, R.id.tv_total_actual_income_num, "field 'tv_total_actual_income_num'", TextView.class);
    // The two list ids must resolve to QRecyclerView and the toolbar id to SimpleToolbar, or the
    // type check throws.
    target.rv_receipt = Utils.findRequiredViewAsType(source, R.id.rv_receipt, "field 'rv_receipt'", QRecyclerView.class);
    target.rv_refund = Utils.findRequiredViewAsType(source, R.id.rv_refund, "field 'rv_refund'", QRecyclerView.class);
    target.mTvReceiptAmount = Utils.findRequiredViewAsType(source, R.id.tv_receipt_amount, "field 'mTvReceiptAmount'", TextView.class);
    target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'mTvRefundAmount'", TextView.class);
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mTvReceiptBi = Utils.findRequiredViewAsType(source, R.id.tv_receipt_bi, "field 'mTvReceiptBi'", TextView.class);
    target.mTvRefundBi = Utils.findRequiredViewAsType(source, R.id.tv_refund_bi, "field 'mTvRefundBi'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreReceivableDailyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the fourteen fields bound above is nulled, so the activity keeps no view references
    // after unbinding.
    target.tv_name = null;
    target.tv_number = null;
    target.tv_date_delivery = null;
    target.tv_initial_time = null;
    target.tv_final_writing_time = null;
    target.tv_total_actual_income_amount = null;
    target.tv_total_actual_income_num = null;
    target.rv_receipt = null;
    target.rv_refund = null;
    target.mTvReceiptAmount = null;
    target.mTvRefundAmount = null;
    target.mStToolbar = null;
    target.mTvReceiptBi = null;
    target.mTvRefundBi = null;
  }
}
