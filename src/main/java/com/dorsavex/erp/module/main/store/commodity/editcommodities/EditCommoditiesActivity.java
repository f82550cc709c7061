/*
 * Shows one product picked from a list and lets the user adjust its price, stock and shelf state.
 * initData reads the product and its source from the intent. initView renders the list's shelf
 * state and asks the presenter for details, which getProductDetailsSuccess stores and renders. The
 * price and inventory buttons switch to edit mode: a single-sku product is edited here, and others
 * open the specification or package pages, whose events replace the entity. Saving or changing
 * state broadcasts MODIFY_SUCCESS, and a save also reloads the details, which leaves edit mode.
 */
package com.dorsavex.erp.module.main.store.commodity.editcommodities;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.app.entity.EditCommodityDetailsEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.store.commodity.adapter.ContainingGoodsAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.ImageLoader;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;
import com.tgj.library.view.dialog.DialogManager;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 商品详情: 从商品列表进入, 显示商品信息; 门店商品可调价、调库存(单规格在本页修改, 多规格在规格信息页、
 * 多包装在包装信息页修改, 开启批次管理的在批次库存页修改), 保存后通知列表刷新(1118560); 门店商品和小程序商品都可上下架.
 * 接收: 1118549 批次库存(单规格), 1118552 规格信息, 1118553 包装信息.
 */
public class EditCommoditiesActivity extends BaseActivity<EditCommoditiesPresenter> implements EditCommoditiesContract.View {

    /**
     * Shows the contained products of a combination product; filled from the details in
     * showDetails.
     */
    @Inject
    ContainingGoodsAdapter mAdapter;
    @BindView(R.id.st_toolbar)
    SimpleToolbar mToolbar;
    @BindView(R.id.iv_commodity)
    ImageView mIvCommodity;
    @BindView(R.id.tv_commodity_name)
    TextView mTvCommodityName;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    /**
     * Most rows below have a separate divider view that setRow shows or hides together with the
     * row.
     */
    @BindView(R.id.qcl_retail_price)
    QConstraintLayout mQclRetailPrice;
    @BindView(R.id.view_retail_price)
    View mViewRetailPrice;
    @BindView(R.id.qcl_stock)
    QConstraintLayout mQclStock;
    @BindView(R.id.qcl_simple_combination_commodities)
    QConstraintLayout mQclSimpleCombinationCommodities;
    @BindView(R.id.view_simple_combination_commodities)
    View mViewSimpleCombinationCommodities;
    @BindView(R.id.qcl_business_code)
    QConstraintLayout mQclBusinessCode;
    @BindView(R.id.view_business_code)
    View mViewBusinessCode;
    @BindView(R.id.qcl_classification_commodities)
    QConstraintLayout mQclClassificationCommodities;
    @BindView(R.id.view_classification_commodities)
    View mViewClassificationCommodities;
    @BindView(R.id.qcl_commodity_brand)
    QConstraintLayout mQclCommodityBrand;
    @BindView(R.id.view_commodity_brand)
    View mViewCommodityBrand;
    @BindView(R.id.qcl_commodity_origin)
    QConstraintLayout mQclCommodityOrigin;
    @BindView(R.id.view_commodity_origin)
    View mViewCommodityOrigin;
    @BindView(R.id.qcl_gg)
    QConstraintLayout mQclgg;
    @BindView(R.id.view_gg)
    View mViewgg;
    @BindView(R.id.qcl_small_units_measurement)
    QConstraintLayout mQclSmallUnitsMeasurement;
    @BindView(R.id.view_small_units_measurement)
    View mViewSmallUnitsMeasurement;
    @BindView(R.id.qcl_sfkt)
    QConstraintLayout mQclSfkt;
    @BindView(R.id.view_sfkt)
    View mViewsfkt;
    @BindView(R.id.qcl_state)
    QConstraintLayout mQclState;
    @BindView(R.id.view_state)
    View mViewState;
    @BindView(R.id.qcl_specification_information)
    QConstraintLayout mQclSpecificationInformation;
    @BindView(R.id.qcl_splx)
    QConstraintLayout mQclSplx;
    @BindView(R.id.view_splx)
    View mViewSplx;
    @BindView(R.id.qcl_splm)
    QConstraintLayout mQclSplm;
    @BindView(R.id.view_splm)
    View mViewSplm;
    @BindView(R.id.ns_view)
    NestedScrollView mNsView;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    @BindView(R.id.ll_containing_goods)
    LinearLayout mLlContainingGoods;
    @BindView(R.id.cl_bottom)
    ConstraintLayout mClBottom;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.tv_price_adjustment)
    TextView mTvPriceAdjustment;
    @BindView(R.id.tv_adjusting_inventory)
    TextView mTvAdjustingInventory;
    /**
     * Its text names the action opposite to the current mState and is set in showState.
     */
    @BindView(R.id.tv_upper_lower)
    TextView mTvUpperLower;

    /**
     * 列表中点击的商品
     */
    private CommodityTypeEntity mCommodity;
    /**
     * 0 门店商品, 1 小程序商品
     */
    private int mTypePositionGoods;
    /**
     * Null until the first details response; clicks and events are ignored until then, and
     * specification or package events replace it wholesale.
     */
    private EditCommodityDetailsEntity mDetailsEntity;
    /**
     * 调价/调库存中, 底部显示保存按钮
     */
    private boolean isEdit;
    /**
     * Shelf state shown on screen: first taken from the list item, then from each details response
     * and each successful state change.
     */
    private boolean mState;
    /**
     * One map is reused for every request, and each user clears it first, so a save after a state
     * change does not also send ids and state.
     */
    private Map<String, Object> mParams = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_commodities;
    }

    @Override
    protected void initActivityComponent() {
        // The builder needs both the AppComponent and a module carrying this activity as the View
        // before build().
        DaggerEditCommoditiesComponent.builder()
                .appComponent(getAppComponent())
                .editCommoditiesModule(new EditCommoditiesModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        mCommodity = (CommodityTypeEntity) getIntent().getSerializableExtra("selectedData");
        // A missing extra falls back to 0, so the screen treats the product as a store product.
        mTypePositionGoods = getIntent().getIntExtra("mTypePositionGoods", 0);
    }

    @Override
    protected void initView() {
        if (mCommodity == null) {
            // Without the list item there is no id to request, so the view is not set up.
            pleaseTryAgain();
            return;
        }
        setTitleText(getString(R.string.commodity_details));
        mRvView.setAdapter(mAdapter);
        // 小程序商品只能上下架
        if (mTypePositionGoods != 0) {
            mTvPriceAdjustment.setVisibility(View.GONE);
            mTvAdjustingInventory.setVisibility(View.GONE);
        }
        // Save stays hidden until setEdit(true) swaps it in for the bottom bar.
        mBtnSure.setVisibility(View.GONE);
        // 库存行: 调库存中开启批次的单规格商品进入批次库存
        mQclStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only in edit mode, after the details have loaded, with batch management on
                // and a first sku present; otherwise the tap does nothing.
                if (isEdit && mDetailsEntity != null && mDetailsEntity.isBatch() && getSingleSku() != null) {
                    startModifyInventory();
                }
            }
        });
        // Shows the list's shelf state right away; getProductDetailsSuccess overwrites it.
        mState = mCommodity.isState();
        showState();
        reqDetails();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Needed for onReceiveEvent to receive the batch, specification and package results.
        return true;
    }

    /**
     * Also re-run after a save; mTypePositionGoods picks the store or mini-app endpoint, and both
     * get the same id and StoreId keys.
     */
    private void reqDetails() {
        mParams.clear();
        mParams.put("id", mCommodity.getId());
        mParams.put("StoreId", SPHelper.getStoreId());
        if (mTypePositionGoods == 0) {
            mPresenter.getProductForStoreEdit(mParams);
        } else {
            mPresenter.getMiniAppProductForPublish(mParams);
        }
    }

    @Override
    public void getProductDetailsSuccess(EditCommodityDetailsEntity entity) {
        mDetailsEntity = entity;
        mState = entity.isState();
        // Leaving edit mode here is what ends editing after a save, since a successful save
        // reloads the details.
        setEdit(false);
        showDetails();
    }

    /**
     * Re-renders every row from mDetailsEntity; also run when a specification or package event
     * swaps the entity.
     */
    private void showDetails() {
        EditCommodityDetailsEntity e = mDetailsEntity;
        ImageLoader.loadImageSquare(e.getImageUrl(), mIvCommodity);
        mTvCommodityName.setText(e.getProductName());
        mTvCode.setText(e.getBarCode());

        // Decides whether the price and stock rows or the specification-information row is shown.
        boolean single = isSingle();
        // 单规格单包装: 价格库存在本页; 多规格: 规格信息; 单规格多包装(如瓶、箱): 包装信息
        mQclRetailPrice.setVisibility(single ? View.VISIBLE : View.GONE);
        mViewRetailPrice.setVisibility(single ? View.VISIBLE : View.GONE);
        mQclStock.setVisibility(single ? View.VISIBLE : View.GONE);
        mQclSpecificationInformation.setVisibility(single ? View.GONE : View.VISIBLE);
        if (single) {
            showPriceAndStock();
        } else {
            // The label follows skuType: 1 gives specification information and any other value
            // gives package information; the count is the sku list size, e.g. 3 for three skus.
            mQclSpecificationInformation.setLeftTextContent(getString(e.getSkuType() == 1
                    ? R.string.specification_information : R.string.package_information));
            mQclSpecificationInformation.setRightContent(getString(R.string.goods_sku_count, e.getProductSkus().size()), 1);
        }

        // 组合商品显示包含的商品
        boolean combination = e.getProductType() != 0;
        setRow(mQclSimpleCombinationCommodities, mViewSimpleCombinationCommodities,
                getString(combination ? R.string.commodity_type_combination : R.string.commodity_type_common));
        // A combination with no group details still hides the contained-goods section.
        if (combination && !e.getProductGroupDetails().isEmpty()) {
            mLlContainingGoods.setVisibility(View.VISIBLE);
            mAdapter.setNewInstance(e.getProductGroupDetails());
        } else {
            mLlContainingGoods.setVisibility(View.GONE);
        }
        // Each setRow hides its row and divider when the text is null or empty.
        setRow(mQclSplx, mViewSplx, getString(e.getSkuType() == 1 ? R.string.multi_specification : R.string.goods_single_specification));
        setRow(mQclSplm, mViewSplm, e.getPlatProductCategoryName());
        setRow(mQclClassificationCommodities, mViewClassificationCommodities, e.getProductCategoryName());
        setRow(mQclBusinessCode, mViewBusinessCode, e.getItemNo());
        setRow(mQclCommodityBrand, mViewCommodityBrand, e.getBrandName());
        setRow(mQclCommodityOrigin, mViewCommodityOrigin, e.getProvinceName() + e.getCityName());
        setRow(mQclgg, mViewgg, e.getSize());
        setRow(mQclSmallUnitsMeasurement, mViewSmallUnitsMeasurement, e.getUnitName());
        setRow(mQclSfkt, mViewsfkt, getString(e.isAllowReturn() ? R.string.goods_yes : R.string.goods_no));
        // Refreshes the state row because mState was just replaced from the entity.
        showState();
    }

    /**
     * 单规格的零售价和库存: 调价中零售价可输入; 调库存中未开启批次的库存可输入, 开启批次的点击进入批次库存
     */
    private void showPriceAndStock() {
        // Uses the first sku's values, or the entity's own price and stock when the sku list is
        // empty.
        EditCommodityDetailsEntity.ProductSkusBean sku = getSingleSku();
        String price = sku != null ? sku.getSysPrice() : mDetailsEntity.getSysPrice();
        String stock = sku != null ? sku.getStockNum() : mDetailsEntity.getStockNum();
        // Edit mode puts the price in an input with decimal entry; otherwise the price is shown
        // formatted by AmountUtils.getRMBAmount.
        if (isEdit) {
            mQclRetailPrice.setEditTextContent(price);
            mQclRetailPrice.setDecimalInputType();
        } else {
            mQclRetailPrice.setRightContent(AmountUtils.getRMBAmount(price), 0);
        }
        // Stock becomes an input only for non-batch products in edit mode; batch stock stays
        // read-only here and is changed on the batch page.
        if (isEdit && !mDetailsEntity.isBatch()) {
            mQclStock.setEditTextContent(stock);
            mQclStock.setDecimalInputType();
        } else {
            mQclStock.setRightContent(stock, mDetailsEntity.isBatch() && isEdit ? 1 : 0);
        }
    }

    /**
     * 单规格且只有一种包装
     */
    private boolean isSingle() {
        // skuType 1 is never single; for any other skuType, one sku or none counts as single. E.g.
        // skuType 0 with 3 skus gives false and leads to the package page, while 0 skus gives true
        // and the entity's own price and stock are used.
        return mDetailsEntity.getSkuType() != 1 && mDetailsEntity.getProductSkus().size() <= 1;
    }

    private EditCommodityDetailsEntity.ProductSkusBean getSingleSku() {
        List<EditCommodityDetailsEntity.ProductSkusBean> skus = mDetailsEntity.getProductSkus();
        // Returns null for an empty sku list, otherwise the first sku.
        return skus.isEmpty() ? null : skus.get(0);
    }

    private void setRow(QConstraintLayout row, View line, String content) {
        // TextUtils.isEmpty treats null and "" alike, so both hide the row and its divider; the
        // text is still set.
        int visibility = TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE;
        row.setVisibility(visibility);
        line.setVisibility(visibility);
        row.setRightContent(content, 0);
    }

    private void showState() {
        setRow(mQclState, mViewState, getString(mState ? R.string.on_shelves : R.string.off_shelf));
        // The button offers the opposite action: an on-shelf product shows the lower-shelf text.
        mTvUpperLower.setText(getString(mState ? R.string.lower_shelf : R.string.upper_shelf));
    }

    private void setEdit(boolean edit) {
        isEdit = edit;
        // The save button and the bottom action bar are never visible together.
        mBtnSure.setVisibility(edit ? View.VISIBLE : View.GONE);
        mClBottom.setVisibility(edit ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.btn_sure, R.id.qcl_specification_information, R.id.tv_price_adjustment, R.id.tv_adjusting_inventory, R.id.tv_upper_lower})
    public void onViewClicked(View view) {
        // Every action needs the loaded details, so taps before the first response are dropped.
        if (mDetailsEntity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_sure:
                save();
                break;
            case R.id.qcl_specification_information:
                startSpecInfo();
                break;
            case R.id.tv_price_adjustment:
            case R.id.tv_adjusting_inventory:
                // Edit mode must be set first: showPriceAndStock renders inputs only when isEdit
                // is true, and startSpecInfo passes isEdit to the next page.
                setEdit(true);
                if (isSingle()) {
                    showPriceAndStock();
                    // For batch products, adjusting inventory goes straight to the batch page;
                    // price adjustment stays on this page.
                    if (view.getId() == R.id.tv_adjusting_inventory && mDetailsEntity.isBatch()) {
                        startModifyInventory();
                    }
                } else {
                    startSpecInfo();
                }
                break;
            case R.id.tv_upper_lower:
                showSetStateDialog();
                break;
            default:
                break;
        }
    }

    private void startModifyInventory() {
        NavigateHelper.startModifyInventory(this, getSingleSku(), 0, true);
    }

    private void startSpecInfo() {
        // skuType 1 opens the specification page and any other value opens the package page; both
        // get the entity and the current edit flag.
        if (mDetailsEntity.getSkuType() == 1) {
            NavigateHelper.startSpecificationInfo(this, mDetailsEntity, isEdit);
        } else {
            NavigateHelper.startPackagInfo(this, mDetailsEntity, isEdit);
        }
    }

    private void save() {
        // A product that is not single sends its sku list as the specification or package page
        // left it.
        List<EditCommodityDetailsEntity.ProductSkusBean> skus = mDetailsEntity.getProductSkus();
        if (isSingle()) {
            EditCommodityDetailsEntity.ProductSkusBean sku = getSingleSku();
            // A single product with an empty sku list has nothing to hold the new values, so the
            // save is refused.
            if (sku == null) {
                pleaseTryAgain();
                return;
            }
            String price = mQclRetailPrice.getEditTextContent();
            double priceValue;
            try {
                // Empty or non-numeric input counts as 0 and is rejected by the check below:
                // "12.5" passes, while "0", "-3" and "abc" show the toast.
                priceValue = TextUtils.isEmpty(price) ? 0 : Double.parseDouble(price);
            } catch (NumberFormatException e) {
                priceValue = 0;
            }
            if (priceValue <= 0) {
                ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.amount_greater_than_0));
                return;
            }
            // Stores the entered text, not the parsed value, so "12.50" is sent as typed.
            sku.setSysPrice(price);
            // Batch stock was already written into the sku by the MODIFY_INVENTORY event, so the
            // stock field is not read.
            if (!mDetailsEntity.isBatch()) {
                String stock = mQclStock.getEditTextContent();
                // Empty stock input is sent as "0".
                sku.setStockNum(TextUtils.isEmpty(stock) ? "0" : stock);
            }
        }
        mParams.clear();
        mParams.put("id", mDetailsEntity.getId());
        // A new list holding the same sku objects, including any edited above.
        mParams.put("productSkus", new ArrayList<>(skus));
        mPresenter.postModifyPriceAndStock(mParams);
    }

    private void showSetStateDialog() {
        // The prompt asks to take the product off the shelf when it is on, and to put it on when
        // it is off.
        String content = getString(mState ? R.string.confirmation_goods_off_shelf : R.string.confirmation_goods_shelf);
        DialogManager.showMultiDialog(this, getString(R.string.tips), content, getString(R.string.confirm), getString(R.string.cancel), new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialog, int which) {
                mParams.clear();
                // Sends one id under ids and the opposite of the current state; e.g. an on-shelf
                // product sends state false.
                mParams.put("ids", mDetailsEntity.getId());
                mParams.put("state", !mState);
                if (mTypePositionGoods == 0) {
                    // The target state is passed along so postSetStateSuccess can apply it without
                    // reloading the details.
                    mPresenter.postSetState(mParams, !mState);
                } else {
                    mPresenter.postMiniAppSetState(mParams, !mState);
                }
            }

            @Override
            public void onCancel(DialogInterface dialog, int which) {
            }
        });
    }

    @Override
    public void postModifyPriceAndStockSuccess(String msg) {
        ToastUtils.showShort(msg);
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.MODIFY_SUCCESS));
        // Reloading also calls setEdit(false) through getProductDetailsSuccess, which ends edit
        // mode.
        reqDetails();
    }

    @Override
    public void postSetStateSuccess(String msg, boolean state) {
        ToastUtils.showShort(msg);
        // Applies the state given back by the presenter; the details are not fetched again.
        mState = state;
        showState();
        // Broadcasts MODIFY_SUCCESS, the same event sent after a save.
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.MODIFY_SUCCESS));
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // Events that arrive before the details have loaded are dropped.
        if (mDetailsEntity == null) {
            return;
        }
        switch (event.getCode()) {
            // 单规格的批次库存
            case Constants.EventCode.MODIFY_INVENTORY:
                // The event data must be a ProductSkusBean, or the cast throws ClassCastException.
                EditCommodityDetailsEntity.ProductSkusBean data = (EditCommodityDetailsEntity.ProductSkusBean) event.getData();
                EditCommodityDetailsEntity.ProductSkusBean sku = getSingleSku();
                if (data != null && sku != null) {
                    // 先复制: 批次页收到的可能就是这一个对象
                    List<EditCommodityDetailsEntity.ProductSkusBean.InventoriesBean> inventories = new ArrayList<>(data.getInventories());
                    sku.getInventories().clear();
                    sku.getInventories().addAll(inventories);
                    // The sku takes data's stock number, then the price and stock rows are
                    // redrawn.
                    sku.setStockNum(data.getStockNum());
                    showPriceAndStock();
                }
                break;
            // 规格信息 / 包装信息修改完成
            case Constants.EventCode.MODIFY_SPECIFICATIONINFO:
            case Constants.EventCode.MODIFY_PACKAGE:
                // The returned entity replaces the current one; isEdit is not reset, so the screen
                // stays in edit mode after showDetails.
                EditCommodityDetailsEntity entity = (EditCommodityDetailsEntity) event.getData();
                if (entity != null) {
                    mDetailsEntity = entity;
                    showDetails();
                }
                break;
            default:
                break;
        }
    }
}
