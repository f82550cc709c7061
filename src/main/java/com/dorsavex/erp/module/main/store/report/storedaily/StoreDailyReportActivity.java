/*
 * Lists a store's daily sales summaries page by page and opens the detail screen for a tapped day.
 * initView sets up the list, pull-to-refresh and load-more, sets a default time range and requests
 * page 1; the filter drawer replaces the range through onConfirm. Every request goes through
 * getRequest, which reads the shared fields page, mStartTime and mEndTime, and the presenter
 * answers with getStoreOrderDayCollectSuccess or getStoreOrderDayCollectE. page is reset to 1 by
 * refresh and filter changes and advanced only after a successful response.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import android.util.ArrayMap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFilterActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.StoreDailyReportEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.store.report.adapter.StoreDailyReportAdapter;
import com.tgj.library.utils.TimeUtils;
import com.tgj.library.view.QRecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 门店日结报表
 */
public class StoreDailyReportActivity extends BaseFilterActivity<StoreDailyReportPresenter> implements StoreDailyReportContract.View, SwipeRefreshLayout.OnRefreshListener, FilterFragment.ConfirmListener, OnItemClickListener {

    @BindView(R.id.rv)
    QRecyclerView mRecyclerView;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    StoreDailyReportAdapter mAdapter;
    /**
     * Reused for every request; cleared first so it holds only the current page and range.
     */
    ArrayMap<String, Object> params = new ArrayMap<>();

    /**
     * Page to request next; 1 replaces the list, higher values append to it.
     */
    int page = 1;
    private String mStartTime = "";
    private String mEndTime = "";

    @Override
    public void initActivityComponent() {
        DaggerStoreDailyReportComponent.builder()
                .appComponent(getAppComponent())
                .storeDailyReportModule(new StoreDailyReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.store_daily_sales_settlement));
        mAdapter = new StoreDailyReportAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mSrl.setOnRefreshListener(this);
        // Load-more requests whatever page the last successful response set, without resetting it.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getRequest();
            }
        });
        mAdapter.setOnItemClickListener(this);
        page = 1;
        String currentDate = TimeUtils.currentTime("yyyy-MM-dd");
        String lateDate = TimeUtils.getPastDate(6);
        // The default range starts at midnight of the date from getPastDate(6) and ends at
        // 23:59:59 of today's yyyy-MM-dd date.
        mStartTime = lateDate.concat(" 00:00:00");
        mEndTime = currentDate.concat(" 23:59:59");
        // Shown for the first page; the success or error handler turns it off because page is 1.
        mSrl.setRefreshing(true);
        getRequest();
    }

    @Override
    protected Fragment getRightFragment() {
        return new FilterFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_daily_report;
    }

    private void getRequest() {
        params.clear();
        params.put("SaleType", "1");
        params.put("StoreId", SPHelper.getStoreId());
        params.put("Page", page);
        params.put("StartTime", this.mStartTime);
        params.put("EndTime", this.mEndTime);
        // Each request asks for at most 50 rows.
        params.put("PageSize", 50);
        mPresenter.getStoreOrderDayCollect(params);
    }

    @Override
    public void onRefresh() {
        this.page = 1;
        getRequest();
    }

    @Override
    public void getStoreOrderDayCollectSuccess(BasePageEntity<List<StoreDailyReportEntity>> entitys) {
        List<StoreDailyReportEntity> list = entitys.getData();
        // Page 1 replaces the list and stops the refresh indicator; an empty first page shows the
        // adapter's empty view.
        if (entitys.getPage() == 1) {
            mAdapter.setNewInstance(list);
            if (isEmpty(list)) mAdapter.setEmptyView();
            mSrl.setRefreshing(false);
        } else {
            mAdapter.addData(list);
        }
        // When the returned page equals pageCount no further load is offered; otherwise the next
        // request asks for the returned page plus one, e.g. page 2 of 5 sets page to 3.
        if (entitys.getPage() == entitys.getPageCount()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            this.page = entitys.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void getStoreOrderDayCollectE() {
        // page is still 1 when the first load fails, so the refresh indicator stops; once page is
        // above 1 the load-more footer shows a failure instead.
        if (page == 1) mSrl.setRefreshing(false);
        else mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onConfirm(String startTime, String endTime) {
        // Closes the filter drawer before reloading.
        mDl.closeDrawers();
        // The filter hands over times without seconds, so seconds are appended: a start ending in
        // 08:30 becomes 08:30:00 and an end ending in 17:45 becomes 17:45:59, covering the whole
        // last minute.
        this.mStartTime = startTime + ":00";
        this.mEndTime = endTime + ":59";
        page = 1;
        mSrl.setRefreshing(true);
        getRequest();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The detail range starts on the tapped day's date at the time of day of mStartTime and
        // ends on the next day's date at the hours and minutes of mStartTime followed by :59; for
        // day D and mStartTime at 08:30:00 this gives D 08:30:00 to D+1 08:30:59.
        StoreDailyReportEntity item = (StoreDailyReportEntity) adapter.getItem(position);
        String startTime = TimeUtils.string2String(item.getDate(), TimeUtils.FORMAT_YMDHMS, "yyyy-MM-dd");
        String startTimeStr = TimeUtils.string2String(mStartTime, TimeUtils.FORMAT_YMDHMS, "HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // SimpleDateFormat.parse stops after the yyyy-MM-dd part, so any time in the date
            // string is ignored; text that does not start with such a date throws ParseException,
            // caught below.
            Date date = sdf.parse(item.getDate());
            long time = date.getTime();
            // One day is added as 86,400,000 ms; the product fits in an int.
            long next = time + 1000 * 60 * 60 * 24;
            String endTime = TimeUtils.dateFormat(new Date(next), "yyyy-MM-dd");
            String endTimeStr = TimeUtils.string2String(mStartTime, TimeUtils.FORMAT_YMDHMS, "HH:mm");
            endTimeStr = endTimeStr + ":59";
            NavigateHelper.startStoreDailyDetailAct(this, startTime + " " + startTimeStr, endTime + " " + endTimeStr);
        } catch (Exception e) {
            ToastUtils.showShort(getString(R.string.data_exception));
        }
    }
}
