/*
 * Shows a paged list of commodities for the inventory number the user has linked, and opens scan,
 * sequential and edit screens for it. Nothing loads until an event carrying the chosen inventory
 * arrives. That event, an edit event, pull-to-refresh and load-more all go through getRequest,
 * which refills the shared mParams and asks the presenter for the page held in page. The presenter
 * then calls back getStockTakingSuccess or getStockTakingError. On success the list is replaced or
 * extended and page moves on.
 */
package com.dorsavex.erp.module.main.store.inventory;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.InventoryCommoditieEntity;
import com.dorsavex.erp.app.entity.RelevantInventoryNumEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.store.inventory.adapter.InventoryCommoditieAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

import javax.inject.Inject;

public class CommodityInventoryActivity extends BaseActivity<CommodityInventoryPresenter> implements CommodityInventoryContract.View, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

    @Inject
    InventoryCommoditieAdapter mAdapter;
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    @BindView(R.id.qcl_relevant_inventory_num)
    QConstraintLayout mQclRelevantInventoryNum;
    @BindView(R.id.tv_scanning_inventory)
    TextView mTvScanningInventory;
    @BindView(R.id.tv_sequential_inventory)
    TextView mTvSequentialInventory;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    //关联的盘点单号id
    private String mRelevantInventoryId;
    /**
     * Last inventory entry chosen through the event. It is passed back when the picker is reopened
     * and stays null until the first selection.
     */
    private RelevantInventoryNumEntity inventoryNumEntity;
    /**
     * One map reused for every request. getRequest clears it first, so no keys are left over from
     * an earlier call.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();
    /**
     * Page number the next request will ask for. Refresh paths reset it to 1, and a successful
     * load sets it to the page after the one returned.
     */
    int page = 1;

    @Override
    public void initActivityComponent() {
        // The module is built around this activity as the view, and inject fills mPresenter and
        // mAdapter. initView relies on mAdapter being set by this step.
        DaggerCommodityInventoryComponent.builder()
                .appComponent(getAppComponent())
                .commodityInventoryModule(new CommodityInventoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.commodity_inventory));
        mRvView.setAdapter(mAdapter);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(R.color.colorPrimary);
        mAdapter.setOnItemClickListener(this);
        // Load-more calls getRequest with the current page. The previous success has already moved
        // page to the next one, so the new data is appended.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getRequest();
            }
        });
    }

    /**
     * Left empty because there is no inventory id to query until one is linked through an event.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            //关联盘点单号
            case Constants.EventCode.CODE_RELEVANTINVENTORY_NUM:
                // Event data is cast directly, so this case needs a RelevantInventoryNumEntity
                // payload. Its id becomes the query key and its number is shown on the row.
                this.inventoryNumEntity = (RelevantInventoryNumEntity) event.getData();
                mRelevantInventoryId = inventoryNumEntity.getId();
                mQclRelevantInventoryNum.setRightContent(inventoryNumEntity.getNo());
                // Resetting to page 1 makes the success callback replace the list, so commodities
                // from the previously linked inventory are not kept.
                page = 1;
                getRequest();
                break;
            //刷新盘点列表
            case Constants.EventCode.EDIT_INVENTORY:
                // Reloads from the first page so changes from the edit screen show up in the list.
                page = 1;
                getRequest();
                break;
        }
    }

    /**
     * 请求网络
     */
    private void getRequest() {
        mParams.clear();
        mParams.put("StoreId", SPHelper.getStoreId());
        mParams.put("page", page);
        mParams.put("IsStockTaking", true);
        // Each request asks for 50 items. StoreId comes from SPHelper each time, not from a cached
        // value.
        mParams.put("pageSize", 50);
        // The linked inventory id is passed separately from the query map.
        mPresenter.getStockTaking(mRelevantInventoryId, mParams);
    }

    @OnClick({R.id.qcl_relevant_inventory_num, R.id.tv_scanning_inventory, R.id.tv_sequential_inventory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qcl_relevant_inventory_num:
                NavigateHelper.startRelevantInventoryNum(CommodityInventoryActivity.this, inventoryNumEntity);
                break;
            case R.id.tv_scanning_inventory:
                // Both scanning and sequential inventory need a linked inventory id. Without one,
                // a toast is shown and nothing opens.
                if (TextUtils.isEmpty(mRelevantInventoryId)) {
                    ToastUtils.showShort(getString(R.string.please_associate_inventory_num));
                    return;
                }
                NavigateHelper.startScanBarCodeAct(CommodityInventoryActivity.this, getString(R.string.scanning_inventory), 1, mRelevantInventoryId);
                break;
            case R.id.tv_sequential_inventory:
                if (TextUtils.isEmpty(mRelevantInventoryId)) {
                    ToastUtils.showShort(getString(R.string.please_associate_inventory_num));
                    return;
                }
                NavigateHelper.startSequentialInventory(CommodityInventoryActivity.this,mRelevantInventoryId,null);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_inventory;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onRefresh() {
        // With no linked inventory there is nothing to load, so the spinner is stopped at once.
        // Otherwise leaving it running would never end, because no callback would arrive.
        if (TextUtils.isEmpty(mRelevantInventoryId)) {
            mSwipeLayout.setRefreshing(false);
        } else {
            page = 1;
            getRequest();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // The item is read from the adapter's current data at the clicked position and cast to the
        // entity that the edit screen expects.
        NavigateHelper.startEditInventory(CommodityInventoryActivity.this, (InventoryCommoditieEntity) mAdapter.getData().get(position));
    }

    @Override
    public void getStockTakingSuccess(BasePageEntity<List<InventoryCommoditieEntity>> commoditieAllEntity) {
        List<InventoryCommoditieEntity> data = commoditieAllEntity.getData();
        // Uses the page number reported by the response, not the local field. Page 1 replaces the
        // list, shows the empty view if there are no items, and ends the refresh spinner.
        if (commoditieAllEntity.getPage() == 1) {
            mAdapter.setNewInstance(data);
            if (isEmpty(data)) {
                mAdapter.setEmptyView();
            }
            mSwipeLayout.setRefreshing(false);
        } else {
            mAdapter.addData(data);
        }
        // If page equals pageCount this was the last page, so load-more is ended. Example: a
        // response with page 1 and pageCount 3 sets page to 2 and re-enables load-more. A later
        // response with page 3 and pageCount 3 ends it.
        if (commoditieAllEntity.getPage() == commoditieAllEntity.getPageCount()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            page = commoditieAllEntity.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void getStockTakingError() {
        // page only advances on success, so page 1 means the first page failed and only the
        // refresh spinner needs stopping. Any later page marks the load-more footer as failed.
        if (page == 1) {
            mSwipeLayout.setRefreshing(false);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
