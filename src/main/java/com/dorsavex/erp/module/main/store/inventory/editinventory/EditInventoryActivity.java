/*
 * Screen for editing one product line of a stock take. It takes the selected entity from the
 * intent, asks the presenter for the full detail and renders it together with its log history. On
 * confirm it posts the chosen mode and quantity. On success it shows the server message,
 * broadcasts an EDIT_INVENTORY event carrying the returned entity, and closes.
 */
package com.dorsavex.erp.module.main.store.inventory.editinventory;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.InventoryCommoditieEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.view.AddWidgetEditDecimal;
import com.dorsavex.erp.app.view.TopTitleView;
import com.dorsavex.erp.module.main.store.inventory.adapter.InventorylogAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.ImageLoader;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 编辑库存商品
 * </pre>
 */
public class EditInventoryActivity extends BaseActivity<EditInventoryPresenter> implements
        EditInventoryContract.View {
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.iv_commodity)
    ImageView mIvCommodity;
    @BindView(R.id.tv_commodity_name)
    TextView mTvCommodityName;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_inventory_method)
    TextView mTvInventoryMethod;
    @BindView(R.id.ttv_inventory_method)
    TopTitleView mTtvInventoryMethod;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    @BindView(R.id.ns_view)
    NestedScrollView mNsView;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.awe)
    AddWidgetEditDecimal mAwe;
    @BindView(R.id.tv_pc)
    TextView mTvPc;

    @Inject
    InventorylogAdapter mAdapter;
    private BasePageEntity<List<InventoryCommoditieEntity>> entityList;
    /**
     * The row passed in through the "selectedData" extra. Its id and inventoryId are what the
     * detail request and the save use.
     */
    private InventoryCommoditieEntity entity;

    @Override
    public void initActivityComponent() {
        // Dagger injection fills mPresenter and mAdapter, so it must run before initView uses
        // them.
        DaggerEditInventoryComponent.builder().appComponent(getAppComponent())
                .editInventoryModule(new EditInventoryModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {
        // Stays null when the extra is missing or is not this type, and then both the detail load
        // and the save are skipped.
        entity = (InventoryCommoditieEntity) getIntent().getSerializableExtra("selectedData");
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.editor_inventory_commodities));

        // The title order sets the button indices: index 0 is accumulation and index 1 is cover.
        mTtvInventoryMethod.setTitles(new String[]{
                getString(R.string.accumulation),
                getString(R.string.cover)});

        // Records the tapped index. The value is turned into the posted mode only when the user
        // confirms.
        mTtvInventoryMethod.setRadioButtonClick(new TopTitleView.RadioButtonClick() {
            @Override
            public void rbClick(int whichButton) {
                selectType = whichButton;
            }
        });

        mRvView.setAdapter(mAdapter);

        // The quantity stepper is limited to the range 0 through 9999.
        mAwe.setMaxCount(9999);
        mAwe.setMinCount(0);

        //获取盘点商品详情
        if (entity != null) {
            // The entity from the intent is only a seed. The screen is filled in
            // getStockTakingDetailSuccess from the server's reply.
            mPresenter.getStockTakingDetail(entity.getId());
        }
    }

    /**
     * Request body reused on each confirm. It is cleared first so keys from an earlier tap do not
     * linger.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();
    /**
     * Zero-based index of the chosen method. The default of 0 means confirming without a tap posts
     * mode 1.
     */
    int selectType = 0;

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        if (entity != null) {
            mParams.clear();
            // The index is shifted to a one-based mode, for example index 1 (cover) is sent as
            // mode 2; InventorylogAdapter reads mode 1 as accumulation.
            mParams.put("mode", selectType+1);
            // The stepper's current count is formatted by AmountUtils before it is sent.
            mParams.put("inventoryNum", AmountUtils.getDecimalAmount(mAwe.getCount()));
            mParams.put("id", entity.getId());
            // The inventoryId is the request target, while the line's own id goes in the body.
            mPresenter.postStockTakingInventory(entity.getInventoryId(), mParams);
        }
    }

    @Override
    public void getStockTakingDetailSuccess(InventoryCommoditieEntity entity) {
        ImageLoader.loadImageSquare(entity.getImageUrl(), mIvCommodity);
        mTvCommodityName.setText(entity.getProductName());
        mTvCode.setText(entity.getBarCode());
        if (TextUtils.isEmpty(entity.getProductSkuName())) {
            mTvType.setVisibility(View.GONE);
        } else {
            mTvType.setVisibility(View.VISIBLE);
            mTvType.setText(entity.getProductSkuName());
        }
        mTvPc.setText(entity.getBatchNo());

        // Seeds the stepper with the stored quantity. Double.parseDouble throws on a null or
        // non-numeric string. The listener methods are empty, so the count is only read when the
        // user confirms.
        mAwe.setData(Double.parseDouble(entity.getInventoryNum()), new AddWidgetEditDecimal.OnClickListener() {
            @Override
            public void onSubClick(double count) {

            }

            @Override
            public void onAddClick(double count) {

            }

            @Override
            public void onEditChange(double count) {

            }
        });

        // setNewInstance swaps in the log list from the reply, one row per history entry.
        mAdapter.setNewInstance(entity.getLogs());
    }

    @Override
    public void postStockTakingInventorySuccess(InventoryCommoditieEntity entity, String message) {
        // A toast appears only when the server sent a non-empty message.
        if (!TextUtils.isEmpty(message)) ToastUtils.showShort(message);

        // Listeners for EDIT_INVENTORY receive the updated entity before this screen finishes.
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.EDIT_INVENTORY, entity));
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_inventory;
    }
}
