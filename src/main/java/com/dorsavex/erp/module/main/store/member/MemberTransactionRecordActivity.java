/*
 * Lists a member's transactions for the current store as a paged, pull-to-refresh list filtered by
 * a time range. The range starts as today from 00:00 to 23:59 and is replaced when the side filter
 * fragment confirms a new range. Each fetch goes through getRequest(), which rebuilds mParams from
 * the member id, the stored shop id, the page counter and the range. The presenter replies through
 * onRequestListSuccess() or onRequestListError(), which fill the adapter and advance the page
 * counter.
 */
package com.dorsavex.erp.module.main.store.member;

import android.util.ArrayMap;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFilterActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.MemberTransactionRecordEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.store.member.adapter.MemberTransactionRecordAdapter;
import com.dorsavex.erp.module.main.store.receivables.filter.ReceiptRecordFilterFragment;
import com.tgj.library.utils.TimeUtils;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

import javax.inject.Inject;

/**
 * 功能：会员交易记录
 */
public class MemberTransactionRecordActivity extends BaseFilterActivity<MemberTransactionRecordPresenter> implements MemberTransactionRecordContract.View, SwipeRefreshLayout.OnRefreshListener, ReceiptRecordFilterFragment.ConfirmListener {

    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;

    @BindView(R.id.rv)
    QRecyclerView mRv;

    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    @Inject
    MemberTransactionRecordAdapter mAdapter;

    /**
     * The member whose transactions are listed. initView() swaps in an empty entity when the extra
     * is missing, so getRequest() can call getId() without a null check.
     */
    NewVipInfoEntity mEntity;

    ArrayMap<String, Object> mParams = new ArrayMap<>();

    /**
     * The range bounds sent as StartTime and EndTime. They stay empty strings until initDate() or
     * onConfirm() sets them.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * One-based number of the next page to request. Refresh and filter confirmation reset it to 1.
     */
    int page = 1;

    @Override
    public void initActivityComponent() {
        DaggerMemberTransactionRecordComponent
                .builder()
                .appComponent(getAppComponent())
                .memberTransactionRecordModule(new MemberTransactionRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        mEntity = (NewVipInfoEntity) getIntent().getSerializableExtra("selectedData");
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.member_transaction_record));

        if (mEntity == null) {
            mEntity = new NewVipInfoEntity();
        }

        mRv.setAdapter(mAdapter);
        mRv.setAdapter(mAdapter);
        mSrl.setOnRefreshListener(this);
        mSrl.setColorSchemeResources(R.color.colorPrimary);

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getRequest();
            }
        });

        // initDate() must run before getRequest(), otherwise the first request would carry empty
        // time bounds.
        mSrl.setRefreshing(true);
        initDate();
        getRequest();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getRequest();
    }

    /**
     * Every field is written again on each call, so the body always reflects the current page and
     * range.
     */
    private void getRequest() {
        mParams.clear();
        mParams.put("StoreId", SPHelper.getStoreId());
        mParams.put("Type", 1);
        // 会员id
        mParams.put("BuyerUid", mEntity.getId());
        mParams.put("page", page);
        mParams.put("pageSize", 50);
        // 开始时间
        mParams.put("StartTime", mStartTime);
        // 结束时间
        mParams.put("EndTime", mEndTime);
        mPresenter.requestListData(mParams);
    }

    /**
     * 获取开始时间到结束时间
     */
    private void initDate() {
        // Example: for a formatted date D, the start becomes "D 00:00" and the end "D 23:59",
        // covering the current day to the minute.
        String currentTime = TimeUtils.currentTime("yyyy-MM-dd");
        mStartTime = currentTime.concat(" 00:00");
        mEndTime = currentTime.concat(" 23:59");
    }

    @Override
    public void onRequestListSuccess(BasePageEntity<List<MemberTransactionRecordEntity>> entity) {
        List<MemberTransactionRecordEntity> data = entity.getData();

        // Page 1 replaces the adapter contents, so a refresh or a new filter range drops the rows
        // loaded earlier. Later pages are appended.
        if (entity.getPage() == 1) {
            mAdapter.setNewInstance(data);

            if (isEmpty(data)) {
                mAdapter.setEmptyView();
            }

            mSrl.setRefreshing(false);
        } else {
            mAdapter.addData(data);
        }

        // Example: with pageCount 4, the reply for page 2 sets page to 3 and keeps load-more open.
        // The reply for page 4 ends loading.
        if (entity.getPage() == entity.getPageCount()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            page = entity.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onRequestListError() {
        // page is not advanced on failure. A value of 1 means the first load, a refresh or a
        // filter change failed, so the spinner stops. A higher value marks a failed load-more, and
        // the next attempt asks for the same page.
        if (page == 1) {
            mSrl.setRefreshing(false);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    protected Fragment getRightFragment() {
        // The filter fragment receives three false flags. Its chosen range comes back through
        // onConfirm().
        return ReceiptRecordFilterFragment.newInstance(false, false, false);
    }

    @Override
    public void onConfirm(String mStartTime, String mEndTime, String goodsId, String goodsName, String pageCount, String page, String saleUid, String saleName) {
        // Only the two time bounds are used. The goods, sale and page arguments from the filter
        // are ignored, and the list restarts at page 1 so it is replaced.
        mDl.closeDrawers();
        mSrl.setRefreshing(true);
        // The this. prefix is needed because the parameters page, mStartTime and mEndTime shadow
        // the fields with the same names.
        this.page = 1;
        this.mStartTime = mStartTime;
        this.mEndTime = mEndTime;

        getRequest();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_transaction_record;
    }
}
