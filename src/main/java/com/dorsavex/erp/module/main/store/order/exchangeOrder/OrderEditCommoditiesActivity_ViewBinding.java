/*
 * Attaches an OrderEditCommoditiesActivity to its layout. The constructor stores eleven views on
 * the activity, among them two plain divider views, an image, text rows, a price row and an
 * AddWidgetEditDecimal, and wires the save and delete texts to the shared onViewClicked(View).
 * unbind clears all those fields and both listeners, and may run only once.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.AddWidgetEditDecimal;
import com.tgj.library.view.QConstraintLayout;

public class OrderEditCommoditiesActivity_ViewBinding implements Unbinder {
  private OrderEditCommoditiesActivity target;

  private View tvSaveView;

  private View tvDeleteView;

  public OrderEditCommoditiesActivity_ViewBinding(OrderEditCommoditiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderEditCommoditiesActivity_ViewBinding(final OrderEditCommoditiesActivity target,
      View source) {
    this.target = target;

    View view;
    // Bound as a plain View with no type check; the lookup still throws if the id is missing.
    target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_a, "field 'mTvTitle'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'mTvSpecifications'", TextView.class);
    target.mQclActualSellingPrice = Utils.findRequiredViewAsType(source, R.id.qcl_actual_selling_price, "field 'mQclActualSellingPrice'", QConstraintLayout.class);
    target.mTvExchangeNum = Utils.findRequiredViewAsType(source, R.id.tv_exchange_num, "field 'mTvExchangeNum'", TextView.class);
    target.mAwe = Utils.findRequiredViewAsType(source, R.id.awe, "field 'mAwe'", AddWidgetEditDecimal.class);
    // Save is both a field and a click target: the view is found once, cast to TextView for the
    // field, and kept here so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    tvSaveView = view;
    // Save and delete share onViewClicked with the clicked view, so the handler must tell them
    // apart by id; rapid repeat taps are filtered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderEditCommoditiesActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLine3 = null;
    target.mIv = null;
    target.mTvTitle = null;
    target.mTvCode = null;
    target.mTvSpecifications = null;
    target.mQclActualSellingPrice = null;
    target.mTvExchangeNum = null;
    target.mAwe = null;
    target.mTvSave = null;
    target.mLine2 = null;
    target.mTvDelete = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
