/*
 * Looks up each TextView that StoreDailyDetailActivity declares with @BindView under a source view
 * and stores it in the matching field, then clears those fields again in unbind. The one-argument
 * constructor searches the window's decor view, so the activity's layout must already be set; the
 * two-argument constructor accepts any root view. A binding holds its target until unbind, which
 * may be called only once.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class StoreDailyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind to mark the binding as cleared.
   */
  private StoreDailyDetailActivity target;

  public StoreDailyDetailActivity_ViewBinding(StoreDailyDetailActivity target) {
    // Uses the whole window as the search root, so every id must be present in the inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public StoreDailyDetailActivity_ViewBinding(StoreDailyDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the id is missing or the view is
    // not a TextView; the quoted field name goes into that message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvFirstTime = Utils.findRequiredViewAsType(source, R.id.tv_first_time, "field 'mTvFirstTime'", TextView.class);
    target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'mTvLastTime'", TextView.class);
    target.mTvNetSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_net_sales_amount, "field 'mTvNetSalesAmount'", TextView.class);
    target.mTvSalesOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_num, "field 'mTvSalesOrderNum'", TextView.class);
    target.mTvSalesOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_amount, "field 'mTvSalesOrderAmount'", TextView.class);
    target.mTvReturnOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_return_order_num, "field 'mTvReturnOrderNum'", TextView.class);
    target.mTvReturnOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_return_order_amount, "field 'mTvReturnOrderAmount'", TextView.class);
    target.mTvMerchandisePreferenceNum = Utils.findRequiredViewAsType(source, R.id.tv_merchandise_preference_num, "field 'mTvMerchandisePreferenceNum'", TextView.class);
    target.mTvFullOfferAmount = Utils.findRequiredViewAsType(source, R.id.tv_full_offer_amount, "field 'mTvFullOfferAmount'", TextView.class);
    target.mTvFullOfferNum = Utils.findRequiredViewAsType(source, R.id.tv_full_offer_num, "field 'mTvFullOfferNum'", TextView.class);
    target.mTvOrderFreeNum = Utils.findRequiredViewAsType(source, R.id.tv_order_free_num, "field 'mTvOrderFreeNum'", TextView.class);
    target.mTvMerchandisePreferenceAmount = Utils.findRequiredViewAsType(source, R.id.tv_merchandise_preference_amount, "field 'mTvMerchandisePreferenceAmount'", TextView.class);
    target.mTvIntegralCashAmount = Utils.findRequiredViewAsType(source, R.id.tv_integral_cash_amount, "field 'mTvIntegralCashAmount'", TextView.class);
    target.mTvIntegralCashNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_cash_num, "field 'mTvIntegralCashNum'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreDailyDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before the fields are nulled, so the binding keeps no reference to
    // the activity.
    this.target = null;

    // Each field is set to null so the activity no longer holds the bound views.
    target.mTvName = null;
    target.mTvNumber = null;
    target.mTvDate = null;
    target.mTvFirstTime = null;
    target.mTvLastTime = null;
    target.mTvNetSalesAmount = null;
    target.mTvSalesOrderNum = null;
    target.mTvSalesOrderAmount = null;
    target.mTvReturnOrderNum = null;
    target.mTvReturnOrderAmount = null;
    target.mTvMerchandisePreferenceNum = null;
    target.mTvFullOfferAmount = null;
    target.mTvFullOfferNum = null;
    target.mTvOrderFreeNum = null;
    target.mTvMerchandisePreferenceAmount = null;
    target.mTvIntegralCashAmount = null;
    target.mTvIntegralCashNum = null;
  }
}
