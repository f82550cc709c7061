/*
 * Shows a paged, filterable list of stock-in orders with pull-to-refresh and load-more. Every
 * request goes through reqData, which rebuilds one shared parameter map from the current page and
 * the four filter fields and passes it to the presenter; results come back through
 * onReqWarehouseSuccess or onReqWarehouseError. mPage is the next page to fetch: refresh, filter
 * confirmation and bus events reset it to 1, and it moves forward only after a successful page
 * that is not the last. The side filter fragment calls onConfirm with new criteria.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import android.util.ArrayMap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseFilterActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.WarehouseEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.event.Event;
import com.tgj.library.view.QRecyclerView;

import java.util.List;
import java.util.Map;

public class WarehouseManagementActivity extends BaseFilterActivity<WarehouseManagementPresenter>
        implements WarehouseManagementContract.View, SwipeRefreshLayout.OnRefreshListener, WarehouseManagementFilterFragment.ConfirmListener {
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    /**
     * Reused for every request and cleared at the start of reqData, so it only ever holds the
     * parameters of the latest call.
     */
    Map<String, Object> mMap = new ArrayMap<>();
    private WarehouseManagementAdapter mAdapter;
    //当前页数
    private int mPage = 1;
    /**
     * An empty string means the filter is left out of the request; onConfirm replaces all four
     * filter values together.
     */
    private String mAuditState = "";
    private String mStartTime = "";
    private String mEndTime = "";
    private String mStockInOrderNo = "";


    @Override
    public void initActivityComponent() {
        DaggerWarehouseManagementComponent.builder().appComponent(getAppComponent())
                .warehouseManagementModule(new WarehouseManagementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_warehouse;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.warehousing_management));

        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mSrl.setOnRefreshListener(this);
        // The spinner is shown before the first load and is cleared when page 1 arrives or fails.
        mSrl.setRefreshing(true);
        //设置适配器
        mAdapter = new WarehouseManagementAdapter();
        mRv.setAdapter(mAdapter);
        // Load-more calls reqData with mPage as last advanced by a successful response, so it
        // fetches the page after the one shown.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                reqData();
            }
        });

        reqData();
    }

    @Override
    protected Fragment getRightFragment() {
        return WarehouseManagementFilterFragment.newInstance();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 请求数据
     */
    private void reqData() {
        // The map is shared, so without clearing it a filter emptied in onConfirm would still be
        // sent from the previous request.
        mMap.clear();
        mMap.put("page", mPage);
        mMap.put("pageSize", 50);

        // Each filter key is added only when its value is not empty, so the server sees only the
        // criteria the user set.
        if (!isEmpty(mStartTime)) {
            mMap.put("StartTime", mStartTime);
        }
        if (!isEmpty(mEndTime)) {
            mMap.put("EndTime", mEndTime);
        }
        if (!isEmpty(mAuditState)) {
            mMap.put("AuditState", mAuditState);
        }
        if (!isEmpty(mStockInOrderNo)) {
            mMap.put("StockInOrderNo", mStockInOrderNo);
        }

        mPresenter.reqWarehouse(mMap);
    }


    /**
     * Opens the screen for creating a new stock-in; the list is not reloaded here but through the
     * bus events handled below.
     */
    @OnClick(R.id.fab_add)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.fab_add) {

            NavigateHelper.startNewStorageAct(this);
        }
    }


    @Override
    public void onRefresh() {
        //将当前页数设置为1，并重新请求数据
        mPage = 1;
        reqData();
    }

    /**
     * 请求数据成功
     *
     * @param entity
     */
    @Override
    public void onReqWarehouseSuccess(BasePageEntity<List<WarehouseEntity>> entity) {
        List<WarehouseEntity> data = entity.getData();

        // Branches on the page number echoed in the response, not on mPage: page 1 replaces the
        // whole list, any later page is appended.
        if (1 == entity.getPage()) {
            mAdapter.setNewInstance(data);
            if (isEmpty(data)) {
                //无数据时显示空布局
                mAdapter.setEmptyView();
            }
            //去除下拉刷新的效果
            mSrl.setRefreshing(false);
        } else {
            mAdapter.addData(data);
        }

        // With page 3 of 3 the load-more footer is ended; with page 2 of 5, mPage becomes 3 and
        // the next load-more asks for page 3.
        if (entity.getPage() == entity.getPageCount()) {
            //如果当前页数与总页数相等说明没有更多数据了
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            mPage = entity.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onReqWarehouseError() {
        // mPage is still 1 when the initial load or a refresh fails, so only the spinner needs
        // stopping; otherwise a load-more failed, and since mPage was not advanced a retry asks
        // for the same page.
        if (mPage == 1) mSrl.setRefreshing(false);
        else mAdapter.getLoadMoreModule().loadMoreFail();
    }


    /**
     * 关闭侧边栏并按筛选条件重新请求
     *
     * @param startTime
     * @param endTime
     * @param auditState
     * @param stockInOrderNo
     */
    @Override
    public void onConfirm(String startTime, String endTime, String auditState, String stockInOrderNo) {
        mDl.closeDrawers();
        mStartTime = startTime;
        mEndTime = endTime;
        mAuditState = auditState;
        mStockInOrderNo = stockInOrderNo;

        // Filtered results must replace the list, so paging starts over at page 1 with the spinner
        // shown.
        mPage = 1;
        mSrl.setRefreshing(true);
        reqData();
    }

    @Override
    protected void onReceiveEvent(Event event) {
        switch (event.getCode()) {
            // Both events fall through to the same reload; the spinner is set by hand because
            // calling onRefresh directly does not show it.
            case Constants.EventCode.COMMIT_SUCCESS:
            case Constants.EventCode.REFRESH_WAREHOUSE_LIST:
                mSrl.setRefreshing(true);
                onRefresh();
                break;
            default:
                break;
        }
    }
}
