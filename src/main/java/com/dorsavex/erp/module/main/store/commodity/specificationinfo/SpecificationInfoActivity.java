/*
 * Shows one row per specification of a commodity passed in through the intent, lets the user
 * change prices, stock and inventories in edit mode, and sends the updated commodity back as an
 * event. The rows are built from the intent's EditCommodityDetailsEntity. Confirming copies the
 * row values into that entity's product SKUs by position, posts MODIFY_SPECIFICATIONINFO and
 * closes the screen. Tapping a row's stock cell opens the inventory editor and records that row in
 * index, so the MODIFY_INVENTORY_SPECIFICATIONINFO event that comes back is written to the same
 * SKU and row.
 */
package com.dorsavex.erp.module.main.store.commodity.specificationinfo;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.EditCommodityDetailsEntity;
import com.dorsavex.erp.app.entity.SpecificationInfoEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.module.main.store.commodity.adapter.SpecificationInfoAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

import javax.inject.Inject;

public class SpecificationInfoActivity extends BaseActivity<SpecificationInfoPresenter>
        implements SpecificationInfoContract.View, OnItemChildClickListener {
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @Inject
    SpecificationInfoAdapter mAdapter;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    private boolean isEdit;
    private EditCommodityDetailsEntity mDetailsEntity;
    /**
     * Position of the row whose inventory editor was last opened. It is set in onItemChildClick,
     * read when the inventory event returns, and is 0 until a row is tapped.
     */
    int index;

    @Override
    public int getLayoutId() {
        return R.layout.activity_specification_info;
    }

    @Override
    public void initActivityComponent() {
        DaggerSpecificationInfoComponent.builder()
                .appComponent(getAppComponent())
                .specificationInfoModule(new SpecificationInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        //获取 可编辑商品对象 规格颜色对象
        mDetailsEntity = (EditCommodityDetailsEntity) getIntent().getSerializableExtra("selectedData");
        //获取是否处于编辑状态
        isEdit = getIntent().getBooleanExtra("isEdit",false);
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.specification_information));
        mRvView.setAdapter(mAdapter);
        // Without the intent entity the adapter gets no rows and its edit flag is not set. The
        // click listener and button visibility are still applied.
        if (mDetailsEntity != null){
            mAdapter.setNewInstance(SpecificationInfoEntity.getTestData(mDetailsEntity));
            mAdapter.setEdit(isEdit);
        }
        mAdapter.setOnItemChildClickListener(this);
        if (isEdit){
            mBtnSure.setVisibility(View.VISIBLE);
        }else {
            mBtnSure.setVisibility(View.GONE);
        }

    }


    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        /**
         * 点击完成，将最新的数据同步到 可编辑商品对象 规格中 mDetailsEntity
         */
        List<SpecificationInfoEntity> specificationInfoEntityList = mAdapter.getData();
        // Row i is written to SKU i, so the adapter list and getProductSkus() must be in the same
        // order, and the SKU list must be at least as long as the rows. Batch mode copies only lsj
        // into the system price. Non-batch mode also copies kc into the stock number.
        if (mDetailsEntity.isBatch()){
            //批量
            for (int i = 0; i < specificationInfoEntityList.size(); i++) {
                mDetailsEntity.getProductSkus().get(i).setSysPrice(specificationInfoEntityList.get(i).getLsj());
            }
        }else {
            //非批量
            for (int i = 0; i < specificationInfoEntityList.size(); i++) {
                mDetailsEntity.getProductSkus().get(i).setSysPrice(specificationInfoEntityList.get(i).getLsj());
                mDetailsEntity.getProductSkus().get(i).setStockNum(specificationInfoEntityList.get(i).getKc());
            }
        }
        // The payload is the whole entity, with its SKUs changed in place, and the screen closes
        // right after sending it.
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.MODIFY_SPECIFICATIONINFO, mDetailsEntity));
        finish();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        if (event.getCode() == Constants.EventCode.MODIFY_INVENTORY_SPECIFICATIONINFO) {
            EditCommodityDetailsEntity.ProductSkusBean inventoryListUpdateData = (EditCommodityDetailsEntity
                    .ProductSkusBean) event.getData();
            /**
             * 将接收到的库存列表修改数据 同步给 可编辑商品对象 规格颜色对象中
             */
            mDetailsEntity.getProductSkus().get(index).getInventories().clear();
            mDetailsEntity.getProductSkus().get(index).getInventories()
                    .addAll(inventoryListUpdateData.getInventories());
            mDetailsEntity.getProductSkus().get(index).setStockNum(inventoryListUpdateData.getStockNum());
            mAdapter.getData().get(index).setKc(inventoryListUpdateData.getStockNum());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the stock cell of a row with type 0 opens the inventory editor. Other cells and row
        // types are ignored.
        if (view.getId() == R.id.qcl_stock
                && ((SpecificationInfoEntity) adapter.getData().get(position)).getType() == 0) {
            index = position;
            NavigateHelper.startModifyInventory(SpecificationInfoActivity.this,
                    mDetailsEntity.getProductSkus().get(position), 2, isEdit);
        }
    }
}
