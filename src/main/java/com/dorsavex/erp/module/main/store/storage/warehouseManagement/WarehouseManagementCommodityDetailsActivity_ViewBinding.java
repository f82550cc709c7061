/*
 * ButterKnife binding for the stock-in commodity details activity. The constructor looks up ten
 * views by resource id and stores them in the activity's fields, and unbind sets the same fields
 * back to null. The one-argument constructor searches the activity window's decor view, which
 * holds the whole content layout; the two-argument form searches any root passed in. A binding can
 * be unbound only once.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

/**
 * Finds the views of WarehouseManagementCommodityDetailsActivity by id.
 */
public class WarehouseManagementCommodityDetailsActivity_ViewBinding implements Unbinder {
  private WarehouseManagementCommodityDetailsActivity target;

  public WarehouseManagementCommodityDetailsActivity_ViewBinding(WarehouseManagementCommodityDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WarehouseManagementCommodityDetailsActivity_ViewBinding(WarehouseManagementCommodityDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is of another class; the
    // quoted name is used only in that error text.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'mTvCommodityName'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mQclBatch = Utils.findRequiredViewAsType(source, R.id.qcl_batch, "field 'mQclBatch'", QConstraintLayout.class);
    target.mQclSign = Utils.findRequiredViewAsType(source, R.id.qcl_sign, "field 'mQclSign'", QConstraintLayout.class);
    target.mQclUnit = Utils.findRequiredViewAsType(source, R.id.qcl_unit, "field 'mQclUnit'", QConstraintLayout.class);
    target.mQclSpecifications = Utils.findRequiredViewAsType(source, R.id.qcl_specifications, "field 'mQclSpecifications'", QConstraintLayout.class);
    target.mQclNum = Utils.findRequiredViewAsType(source, R.id.qcl_num, "field 'mQclNum'", QConstraintLayout.class);
    target.mQclPrice = Utils.findRequiredViewAsType(source, R.id.qcl_price, "field 'mQclPrice'", QConstraintLayout.class);
    target.mQclDate = Utils.findRequiredViewAsType(source, R.id.qcl_date, "field 'mQclDate'", QConstraintLayout.class);
  }

  @Override
  public void unbind() {
    WarehouseManagementCommodityDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind stops at the check above instead of
    // running again.
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbind.
    target.mIv = null;
    target.mTvCommodityName = null;
    target.mTvCode = null;
    target.mQclBatch = null;
    target.mQclSign = null;
    target.mQclUnit = null;
    target.mQclSpecifications = null;
    target.mQclNum = null;
    target.mQclPrice = null;
    target.mQclDate = null;
  }
}
