/*
 * Shows a paged list of a store's daily receivables summaries, with pull-to-refresh, load-more and
 * a drawer filter for the time range. Every load goes through getRequest, which rebuilds the
 * shared params map from page, mStartTime and mEndTime and passes it to the presenter. The
 * presenter answers through getStoreOrderDayCollectSuccess or getStoreOrderDayCollectE. The page
 * field is the shared cursor: refresh and filter confirmation reset it to 1, and a successful load
 * advances it. Tapping a row opens the detail screen with a range built from that row's date.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StoreReceivablesDailyReportActivity extends BaseFilterActivity<StoreReceivablesDailyReportPresenter>
        implements StoreReceivablesDailyReportContract.View, SwipeRefreshLayout.OnRefreshListener
        , FilterFragment.ConfirmListener, OnItemClickListener {

    @BindView(R.id.rv)
    QRecyclerView mRecyclerView;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    StoreDailyReportAdapter mAdapter;

    /**
     * Reused for every request and cleared first in getRequest, so no key from an earlier query
     * lingers.
     */
    ArrayMap<String, Object> params = new ArrayMap<>();

    /**
     * Next page to request. A value of 1 means a fresh load that replaces the list, and larger
     * values append to it.
     */
    int page = 1;

    private String mStartTime ="";
    private String mEndTime ="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_receivables_daily_report;
    }

    @Override
    public void initActivityComponent() {
        DaggerStoreReceivablesDailyReportComponent
                .builder()
                .appComponent(getAppComponent())
                .storeReceivablesDailyReportModule(new StoreReceivablesDailyReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.store_receivables_daily_report));
        mAdapter= new StoreDailyReportAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mSrl.setOnRefreshListener(this);

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getRequest();
            }
        });

        mAdapter.setOnItemClickListener(this);

        page = 1;
        String today = TimeUtils.currentTime("yyyy-MM-dd");
        // The initial range runs from 00:00:00 on the date getPastDate(6) returns to 23:59:59
        // today. Both are yyyy-MM-dd HH:mm:ss strings, the form onItemClick later parses.
        String sevenDay = TimeUtils.getPastDate(6).concat(" 00:00:00");
        mStartTime = sevenDay;
        mEndTime = today.concat(" 23:59:59");
        getRequest();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected Fragment getRightFragment() {
        return  new FilterFragment();
    }

    private void getRequest(){
        params.clear();
        params.put("OrderType", "1");
        params.put("StoreId", SPHelper.getStoreId());
        params.put("Page", page);
        params.put("StartTime", mStartTime);
        params.put("EndTime", mEndTime);
        // The page size is fixed at 50, and the last page is detected from the server's page
        // count, not from a short page.
        params.put("PageSize", 50);
        mPresenter.getStoreOrderDayCollect(params);
    }

    @Override
    public void onRefresh() {
        page = 1;
        getRequest();
    }

    @Override
    public void getStoreOrderDayCollectSuccess(BasePageEntity<List<StoreDailyReportEntity>> entity) {
        List<StoreDailyReportEntity> rows = entity.getData();

        // This branches on the page echoed in the response, not on the local field. Page 1
        // replaces the list, shows the empty view when there are no rows and stops the refresh
        // spinner; later pages append.
        if (entity.getPage() == 1){
            mAdapter.setNewInstance(rows);
            if (isEmpty(rows)){
                mAdapter.setEmptyView();
            }
            mSrl.setRefreshing(false);

        }else{
            mAdapter.addData(rows);
        }

        // When the returned page equals the page count, load-more is ended. Otherwise page becomes
        // the returned page plus one, so page 2 of 5 sets page to 3.
        if (entity.getPage() == entity.getPageCount()){
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        }else{
            page = entity.getPage()+1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void getStoreOrderDayCollectE() {
        // Failure handling uses the local page. On page 1 only the refresh spinner stops;
        // otherwise load-more is marked failed, and because page is not advanced, a retry requests
        // the same page.
        if (page == 1){
            mSrl.setRefreshing(false);
        }else{
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * 确定筛选条件
     */
    @Override
    public void onConfirm(String startTime, String endTime) {
        mDl.closeDrawers();
        // Filter times arrive ending at minutes, so a start of 08:30 becomes 08:30:00 and an end
        // of 18:45 becomes 18:45:59, which covers both whole minutes.
        mStartTime = startTime+":00";
        mEndTime = endTime+":59";
        page = 1;
        getRequest();
    }

    /**
     * RecyclerView item被点击
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        StoreDailyReportEntity itemData = (StoreDailyReportEntity) adapter.getItem(position);
        // The detail range starts on the row's day at the filter's start time. It ends on the next
        // day at the start time's hours and minutes plus :59. A row for day D with start 08:30:00
        // gives D 08:30:00 to D+1 08:30:59.
        String todayTime = TimeUtils.string2String(itemData.getDate(), TimeUtils.FORMAT_YMDHMS, "yyyy-MM-dd");
        String startTime = TimeUtils.string2String(mStartTime, TimeUtils.FORMAT_YMDHMS, "HH:mm:ss");
        SimpleDateFormat dateFmt = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Parsing with only yyyy-MM-dd reads the leading date and ignores anything after it,
            // giving midnight of the row's day.
            long currentTime = dateFmt.parse(itemData.getDate()).getTime();
            // Adding 86400000 ms, which is 24 hours, moves that midnight to the following day.
            long nextDateTime = currentTime + 86400000L;

            String nextDateStr = TimeUtils.dateFormat(new Date(nextDateTime), "yyyy-MM-dd");

            String endTimeText = TimeUtils.string2String(mStartTime, TimeUtils.FORMAT_YMDHMS, "HH:mm");
            endTimeText = endTimeText+":59";
            NavigateHelper.startStoreReceivableDailyDetailAct(this, itemData,
                    todayTime+" "+startTime, nextDateStr+" "+endTimeText);

        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure no navigation happens; a short toast is shown instead.
            ToastUtils.showShort(getString(R.string.my_setting_version_number_));
        }



    }
}
