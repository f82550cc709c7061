/*
 * Lists cashier shift records for a date range, with pull-to-refresh, a filter panel and loading
 * page by page. Every load goes through getRequest, which builds the query from the current range
 * and page and passes it to the presenter. The result comes back through onRequestListSuccess or
 * onRequestListError. The page field holds the next page to fetch: refresh and filter confirm
 * reset it to 1, and it moves forward only after a page loads, so a failed load is retried with
 * the same page number.
 */
package com.dorsavex.erp.module.main.store.report.cashierdaily;

import android.util.ArrayMap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFilterActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.ShiftRecordEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.module.main.store.report.adapter.CashierDailyReportAdapter;
import com.dorsavex.erp.module.main.store.report.storedaily.FilterFragment;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

/**
 * description: 收银员日报
 */

public class CashierDailyReportActivity extends BaseFilterActivity<CashierDailyReportPresenter> implements CashierDailyReportContract.View, FilterFragment.ConfirmListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.rv)
    QRecyclerView mRecyclerView;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.view_fake_status_bar)
    View mViewFakeStatusBar;
    CashierDailyReportAdapter mAdapter;
    ArrayMap<String, Object> mParams = new ArrayMap<>();
    private String startDate;
    private String endDate;

    /**
     * The page number of the next request, counting from one.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashier_daily_report;
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.cashier_on_shift));
        mToolbar.showSearchIcon();

        mAdapter = new CashierDailyReportAdapter();

        mRecyclerView.setAdapter(mAdapter);
        mSrl.setOnRefreshListener(this);
        mSrl.setColorSchemeResources(R.color.colorPrimary);

        // Load-more reuses getRequest, because the last successful load has already moved page
        // forward.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getRequest();
            }
        });

        // The spinner is switched on by hand for the first load, because setRefreshing does not
        // call onRefresh.
        mSrl.setRefreshing(true);
        getRequest();
    }


    @Override
    protected void initData() {

    }

    private void getRequest() {
        // The map is cleared each time so it holds only this request's keys. startDate and endDate
        // stay null until a filter is confirmed, so the first request is sent with null range
        // values.
        mParams.clear();
        mParams.put("startDate", startDate);
        mParams.put("endDate", endDate);
        mParams.put("page", page);
        mParams.put("pageSize", 50);
        mParams.put("state", "2");

        mPresenter.requestList(mParams);
    }

    @Override
    protected Fragment getRightFragment() {
        return new FilterFragment();
    }

    @Override
    public void initActivityComponent() {
        DaggerCashierDailyReportComponent.builder().appComponent(getAppComponent())
                .cashierDailyReportModule(new CashierDailyReportModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onConfirm(String startTime, String endTime) {
        // A new range makes the loaded pages out of date, so paging starts again at 1 and the
        // spinner shows while the first page reloads.
        mDl.closeDrawers();
        page = 1;
        startDate = startTime;
        endDate = endTime;
        mSrl.setRefreshing(true);
        getRequest();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getRequest();
    }

    @Override
    public void onRequestListSuccess(BasePageEntity<List<ShiftRecordEntity>> data) {
        List<ShiftRecordEntity> list = data.getData();

        // This check uses the page number returned in the response, not the local field.
        if (data.getPage() == 1) {//第一页
            mAdapter.setNewInstance(list);
            if (isEmpty(list)) {
                mAdapter.setEmptyView();
            }
            mSrl.setRefreshing(false);
        } else {
            //第二页或以上
            mAdapter.addData(list);
        }
        // With pageCount 3, a page 1 response sets page to 2 and turns load-more back on. A page 3
        // response ends loading, and page stays at 3 until the next refresh.
        if (data.getPage() == data.getPageCount()) {
            //最后一页
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            page = data.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }

    }

    @Override
    public void onRequestListError() {
        // If page is 1, the first page was loading, so only the refresh spinner has to stop. Any
        // other value means a load-more failed, and loadMoreFail lets the user retry that same
        // page.
        if (page == 1) {
            mSrl.setRefreshing(false);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_search) {
            NavigateHelper.startSeartchShiftRecord(this);
        }
    }
}
