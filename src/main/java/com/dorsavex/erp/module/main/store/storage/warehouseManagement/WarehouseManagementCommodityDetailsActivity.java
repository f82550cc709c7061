/*
 * Shows the read-only details of one product line of a stock-in order. initData takes the line
 * item from the intent's "data" parcelable extra. initView, which relies on initData having run
 * first, fills the image, name, barcode and labelled rows from that item. If the extra is missing,
 * initView stops after setting the title and the rows stay at their layout defaults. If the intent
 * itself is null, pleaseTryAgain is called instead.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.WarehouseDetailsEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.tgj.library.utils.ImageLoader;
import com.tgj.library.view.QConstraintLayout;

public class WarehouseManagementCommodityDetailsActivity extends BaseActivity<WarehouseManagementCommodityDetailsPresenter> implements WarehouseManagementCommodityDetailsContract.View {
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.tv_commodity_name)
    TextView mTvCommodityName;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.qcl_batch)
    QConstraintLayout mQclBatch;
    @BindView(R.id.qcl_sign)
    QConstraintLayout mQclSign;
    @BindView(R.id.qcl_unit)
    QConstraintLayout mQclUnit;
    @BindView(R.id.qcl_specifications)
    QConstraintLayout mQclSpecifications;
    @BindView(R.id.qcl_num)
    QConstraintLayout mQclNum;
    @BindView(R.id.qcl_price)
    QConstraintLayout mQclPrice;
    @BindView(R.id.qcl_date)
    QConstraintLayout mQclDate;
    /**
     * Null when the intent carried no "data" extra; initView checks it before touching any field.
     */
    private WarehouseDetailsEntity.StockInOrderDetailsBean mItem;

    @Override
    public void initActivityComponent() {
        DaggerWarehouseManagementCommodityDetailsComponent.builder().appComponent(getAppComponent())
                .warehouseManagementCommodityDetailsModule(new WarehouseManagementCommodityDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_warehouse_management_commodity_details;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mItem = intent.getParcelableExtra("data");
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.commodity_details));

        // Returns early so that a missing item leaves the screen with only its title instead of
        // failing on the first getter.
        if (null == mItem) {
            return;
        }
        ImageLoader.loadImageSquare(mItem.getImgUrl(), mIv);
        mTvCommodityName.setText(mItem.getProductName());
        mTvCode.setText(mItem.getBarCode());
        mQclBatch.setRightContent(mItem.getBatchNo());
        // The gift flag chooses between the gift label and the single-product label.
        mQclSign.setRightContent(getString(mItem.isGift() ? R.string.new_add_warehouse_please_gift : R.string.new_add_warehouse_please_single_product));
        mQclUnit.setRightContent(mItem.getUnitName());
        mQclSpecifications.setRightContent(mItem.getProductSkuName());
        // Quantity and price go through AmountUtils formatters, the price through its RMB
        // formatter.
        mQclNum.setRightContent(AmountUtils.getAmountNoZero(mItem.getProductNum()));
        mQclPrice.setRightContent(AmountUtils.getRMBAmount(mItem.getPrice()));
        mQclDate.setRightContent(mItem.getProductionDate());
    }
}
