/*
 * Shows a paged list of receipt records filtered by start and end date, fifty per request through
 * the presenter. Pull-to-refresh, the filter drawer's confirm and the two handled event codes all
 * go to refresh, which resets the page to 1. Reaching the list end calls loadMore, which requests
 * the current mNextRequestPage. The presenter answers through getOrderInfoSuccess or
 * getOrderInfoFail, and setData then replaces or appends rows and advances the page counter.
 * startTime, endTime and mNextRequestPage are shared state that requestList reads on every
 * request.
 */
package com.dorsavex.erp.module.main.store.preauth;

import android.util.ArrayMap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseFilterActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.module.main.store.preauth.adapter.PreAuthListAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.utils.TimeUtils;
import com.tgj.library.view.QRecyclerView;

import java.util.List;
import java.util.Map;

public class PreAuthListActivity extends BaseFilterActivity<PreAuthListPresenter> implements PreAuthListContract.View {

    @BindView(R.id.rv)
    QRecyclerView mRecyclerView;
    @BindView(R.id.srl)
    SwipeRefreshLayout mRefreshLayout;

    PreAuthListAdapter mAdapter;

    FilterFragment mFilterFragment;

    Map<String, Object> mMap = new ArrayMap<>();

    String startTime;
    String endTime;

    private int mNextRequestPage = 1; //下一个请求页，第一页是1

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_auth_list;
    }

    @Override
    public void initActivityComponent() {
        DaggerPreAuthListComponent.builder()
                .appComponent(getAppComponent())
                .preAuthListModule(new PreAuthListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.pre_auth_list));
        mToolbar.setLineViewVisibility(View.GONE);

        mAdapter = new PreAuthListAdapter();
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mRecyclerView.setAdapter(mAdapter);

        // Both dates start as today, so the first load covers only the current day until the
        // filter drawer changes them.
        startTime = endTime = TimeUtils.currentTime(Constants.FORMAT_YMD);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

        mFilterFragment = new FilterFragment();
        mFilterFragment.setConfirmListener(new FilterFragment.ConfirmListener() {
            @Override
            public void onConfirm(String startTime, String endTime) {
                PreAuthListActivity.this.startTime = startTime;
                PreAuthListActivity.this.endTime = endTime;
                mDl.closeDrawers();
                mRefreshLayout.setRefreshing(true);
                refresh();
            }
        });
        // The spinner is shown before the first request; setData or getOrderInfoFail turns it off
        // when the first page answers.
        mRefreshLayout.setRefreshing(true);
        refresh();
    }

    @Override
    protected void initData() {

    }



    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // Only completion and cancel events reload the list; other codes get only the base class
        // handling.
        switch (event.getCode()){
            case Constants.EventCode.PRE_AUTH_COMPLETE:
            case Constants.EventCode.PRE_AUTH_CANCEL:
                refresh();
                break;
        }
    }

    @Override
    public void getOrderInfoSuccess(BasePageEntity<List<ReceiptDetailEntity>> entity) {
        // mNextRequestPage still holds the page just received, since setData increments it
        // afterwards. For example, page 2 of 3 gives 2 < 3, so more remain; page 3 of 3 gives
        // false.
        setData(mNextRequestPage < entity.getPageCount(), entity.getData());
    }

    @Override
    public void getOrderInfoFail() {
        mRefreshLayout.setRefreshing(false);
        // The page counter is not advanced on failure, so a retried load more asks for the same
        // page. On the first page, load more is switched back on because refresh turned it off.
        final boolean isRefresh = mNextRequestPage == 1;
        if (isRefresh){
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }


    @Override
    protected Fragment getRightFragment() {
        return mFilterFragment;
    }

    private void refresh(){
        mNextRequestPage = 1;
        // Load more stays off while page 1 is pending, so a scroll cannot request a later page
        // before the list has been replaced.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        requestList();
    }

    private void loadMore(){
        requestList();
    }

    private void requestList(){
        // The same map is reused for every request, so it is cleared first. An empty date is left
        // out rather than sent blank.
        mMap.clear();
        if (!isEmpty(startTime)){
            mMap.put("StartTime", startTime);
        }
        if (!isEmpty(endTime)){
            mMap.put("EndTime", endTime);
        }
        mMap.put("page", mNextRequestPage);
        mMap.put("pageSize", 50);
        mPresenter.getList(mMap);
    }

    /**
     * Page 1 replaces all rows and shows the empty view when there are none. Later pages append
     * only non-empty lists. A null list counts as size 0.
     */
    private void setData(boolean hasMore, List<ReceiptDetailEntity> list){
        final int size = list == null ? 0 : list.size();
        final boolean isRefresh = mNextRequestPage == 1;
        if (isRefresh){
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            mRefreshLayout.setRefreshing(false);
            if (isEmpty(list)){
                mAdapter.setEmptyView();
            }
            mAdapter.setNewInstance(list);
        } else {
            if (size > 0){
                mAdapter.addData(list);
            }
        }
        if (hasMore){
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            // When no pages remain, the end state is set, with isRefresh passed to mark whether
            // the list ended on the first page.
            mAdapter.getLoadMoreModule().loadMoreEnd(isRefresh);
        }
        // The counter advances after either branch, so after page 1 arrives the next loadMore asks
        // for page 2.
        mNextRequestPage++;
    }
}
