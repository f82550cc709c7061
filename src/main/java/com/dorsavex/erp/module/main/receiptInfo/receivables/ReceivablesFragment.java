/*
 * Lists pending receivables through the presenter, fifty rows per page, with state 3 in each
 * request. Pull-to-refresh, fetchData and a REFRESH_MSG event all restart from page 1, and
 * load-more asks for the page in mNextRequestPage. Replies arrive in reqReceivablesSuccess or
 * reqReceivablesFail. mNextRequestPage advances only on success, so page 1 replaces the list and
 * later pages append to it. mLoadingMore and mRefreshPending make a refresh that starts during a
 * later-page load wait for that load to return, then discard its reply.
 */
package com.dorsavex.erp.module.main.receiptInfo.receivables;

import android.util.ArrayMap;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseLazyFragment;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.tgj.library.event.Event;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 待收款列表页面
 *
 */
public class ReceivablesFragment extends BaseLazyFragment<ReceivablesPresenter> implements ReceivablesContract.View,OnItemClickListener {
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @Inject
    ReceivablesAdapter mAdapter;
    /**
     * This one map is reused for every request and cleared first, so values from an earlier
     * request never carry over.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();
    /**
     * Counts from 1 and holds the page to request next, so a value of 1 marks the coming reply as
     * a refresh.
     */
    private int mNextRequestPage = 1;
    /**
     * True while a later-page request is in flight.
     */
    private boolean mLoadingMore;
    /**
     * True when a reload of page 1 is waiting for an in-flight later-page request to return.
     */
    private boolean mRefreshPending;

    public static ReceivablesFragment newInstance() {
        return new ReceivablesFragment();
    }

    @Override
    protected void initComponent() {
        // The module is given this fragment, which becomes the presenter's root view; injection
        // must run before onInitContentView uses mAdapter.
        DaggerReceivablesComponent.builder()
                .appComponent(getAppComponent())
                .receivablesModule(new ReceivablesModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitContentView(View contentView) {
        super.onInitContentView(contentView);
        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mRv.setAdapter(mAdapter);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void fetchData() {
        mSrl.setRefreshing(true);
        refresh();
    }

    @Override
    public void reqReceivablesSuccess(BasePageEntity<List<ReceiptDetailEntity>> entity) {
        mLoadingMore = false;
        // While a refresh waits, this reply belongs to a stale later page and is dropped.
        // refresh() already reset the counter, so requestList now asks for page 1.
        if (mRefreshPending) {
            mRefreshPending = false;
            requestList();
            return;
        }
        // Example: with mNextRequestPage 2 and pageCount 3, more pages follow; with 3 and 3, this
        // is the last page.
        setReceiptDetailEntityData(mNextRequestPage < entity.getPageCount(), entity.getData());
    }

    private void refresh() {
        // The counter is reset before the in-flight check, so a deferred request also asks for
        // page 1 and its reply is treated as a refresh.
        mNextRequestPage = 1;
        // Load-more stays off until page 1 returns, so scrolling cannot start a later-page request
        // during the refresh.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        if (mLoadingMore) {
            mRefreshPending = true;
            return;
        }
        requestList();
    }

    private void loadMore() {
        // The flag is set before sending, so a refresh that arrives before the reply knows to
        // wait.
        mLoadingMore = true;
        requestList();
    }

    private void requestList() {
        mParams.clear();
        mParams.put("state", 3);
        mParams.put("page", mNextRequestPage);
        mParams.put("pageSize", 50);
        mPresenter.reqReceivablesData(mParams);
    }

    private void setReceiptDetailEntityData(boolean hasNextPage, List<ReceiptDetailEntity> newData) {
        int newDataSize = newData == null ? 0 : newData.size();
        // Whether this is a refresh comes from the counter, not from the caller. Page 1 replaces
        // the list and load-more is switched back on.
        boolean isRefresh = mNextRequestPage == 1;
        if (isRefresh) {
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            mSrl.setRefreshing(false);
            // When page 1 is empty or null, the empty view is set before the list is replaced.
            if (isEmpty(newData)){
                mAdapter.setEmptyView();
            }
            mAdapter.setNewInstance(newData);
        } else {
            // A later page that is empty or null adds no rows, but the counter still advances
            // below.
            if (newDataSize > 0) {
                mAdapter.addData(newData);
            }
        }
        if (hasNextPage) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            // isRefresh is passed as the end flag, so the end state differs when the first page
            // was also the last one.
            mAdapter.getLoadMoreModule().loadMoreEnd(isRefresh);
        }
        // This runs after both branches. Example: a successful page 1 leaves 2 as the next page to
        // request.
        mNextRequestPage++;
    }

    @Override
    public void reqReceivablesFail() {
        // The counter is not advanced on failure, so the next load-more or refresh asks for the
        // same page again.
        mLoadingMore = false;
        if (mRefreshPending) {
            mRefreshPending = false;
            requestList();
            return;
        }
        mSrl.setRefreshing(false);
        // Load-more is re-enabled after a failed first page because refresh() disabled it; after a
        // failed later page, loadMoreFail lets the user retry.
        if (mNextRequestPage == 1) {
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // Any other event code is left to the base class.
        if (event.getCode() == Constants.EventCode.REFRESH_MSG){
            mSrl.setRefreshing(true);
            refresh();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_receivables;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true makes the base fragment deliver events, which the REFRESH_MSG handling in
        // onReceiveEvent needs.
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }
}
