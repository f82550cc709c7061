/*
 * Binds the commodity detail screen's image, text fields, three info rows, sales trend title, line
 * chart and list to the activity's fields, and clears them on unbind. The one-argument constructor
 * uses the window's decor view as its root, so it should run after the layout is set; the
 * two-argument form accepts any root. Each lookup throws an exception naming the field if the id
 * is missing or the view has another type.
 */
package com.dorsavex.erp.module.main.store.report.commoditydetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.github.mikephil.charting.charts.LineChart;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;

public class CommodityDetailsActivity_ViewBinding implements Unbinder {
  private CommodityDetailsActivity target;

  @UiThread
  public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target) {
    // The decor view covers the whole window, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target, View source) {
    this.target = target;

    target.mIvCommodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'mIvCommodity'", ImageView.class);
    target.mTvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'mTvCommodityName'", TextView.class);
    target.mTvGg = Utils.findRequiredViewAsType(source, R.id.tv_gg, "field 'mTvGg'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mQclBrand = Utils.findRequiredViewAsType(source, R.id.qcl_brand, "field 'mQclBrand'", QConstraintLayout.class);
    target.mQclCompany = Utils.findRequiredViewAsType(source, R.id.qcl_company, "field 'mQclCompany'", QConstraintLayout.class);
    target.mQclClassification = Utils.findRequiredViewAsType(source, R.id.qcl_classification, "field 'mQclClassification'", QConstraintLayout.class);
    target.mTvDaySalesTrend = Utils.findRequiredViewAsType(source, R.id.tv_day_sales_trend, "field 'mTvDaySalesTrend'", TextView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityDetailsActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws. After unbind
    // every bound field is null, and code that touches them later must check for that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCommodity = null;
    target.mTvCommodityName = null;
    target.mTvGg = null;
    target.mTvCode = null;
    target.mQclBrand = null;
    target.mQclCompany = null;
    target.mQclClassification = null;
    target.mTvDaySalesTrend = null;
    target.mLineChart = null;
    target.mRvView = null;
  }
}
