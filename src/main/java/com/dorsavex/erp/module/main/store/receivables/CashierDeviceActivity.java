/*
 * Report screen that lists collection totals per cashier (type 1) or per machine (any other type),
 * 50 rows per page. The rows are filtered by a time range, a cashier and a machine chosen in a
 * side drawer. initData reads the type and the user's permission, and initView sets a full-day
 * range for today and fires the first request. Each request rebuilds params from the current
 * fields and calls the presenter method for the type. reqCashierCollectionListSuccess fills or
 * appends rows, advances page and fetches the cashier or machine list for the drawer until one has
 * been delivered.
 */
package com.dorsavex.erp.module.main.store.receivables;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFilterActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CashierListEntity;
import com.dorsavex.erp.app.entity.CashierMachineCollectionListEntity;
import com.dorsavex.erp.app.entity.GetSNListEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.store.receivables.adapter.CashierDeviceAdapter;
import com.dorsavex.erp.module.main.store.receivables.filter.ReceiptRecordFilterFragment;
import com.tgj.library.utils.TimeUtils;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

/**
 * 收银设备报表
 */
public class CashierDeviceActivity extends BaseFilterActivity<CashierDevicePresenter> implements CashierDeviceContract.View, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, ReceiptRecordFilterFragment.ConfirmListener {
    @BindView(R.id.rv)
    QRecyclerView mRecyclerView;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    /**
     * Shared by every request and cleared first, so filters dropped since the last request do not
     * linger.
     */
    ArrayMap<String, Object> params = new ArrayMap<>();
    /**
     * Next page to request, counting from 1; reset to 1 on refresh and on filter confirm, and
     * advanced in the success callback.
     */
    int page = 1;
    private ReceiptRecordFilterFragment mFilterFragment;
    private CashierDeviceAdapter mAdapter;
    /**
     * 1 selects the cashier report; any other value takes the machine path in both the title and
     * the request; read from the intent extra "type", default 1.
     */
    private int mType;
    private String mStartTime = "", mEndTime = "";
    /**
     * Becomes true once the cashier list (or, for mIsSNSuccess, the SN list) has reached the
     * filter fragment, so later results stop requesting it.
     */
    private boolean mIsCashierSuccess;
    private boolean mIsSNSuccess;
    /**
     * An empty value means no filter, because getRequest leaves the matching key out of params.
     */
    private String mCashierUid = "", mMachineNo = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashier_device;
    }

    @Override
    public void initActivityComponent() {
        DaggerCashierDeviceComponent.builder().appComponent(getAppComponent()).cashierDeviceModule(new CashierDeviceModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mType = intent.getIntExtra("type", 1);

            int userPermission = SPHelper.getUserPermission();
            // Permission 1 clears both filters to see all machines, permission 2 limits the report
            // to the signed-in user's own id, and any other value leaves both at their empty
            // defaults.
            switch (userPermission) {
                case 1://店长权限，查看全部的机器报表
                    mMachineNo = "";
                    mCashierUid = "";
                    break;
                case 2:
                    UserEntity userEntity = SPHelper.getUserEntity();
                    mMachineNo = "";
                    mCashierUid = userEntity.getId();
                    break;
            }
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        // Depends on mType, so initData must already have set it.
        setTitleText(getString(1 == mType ? R.string.cashier_reports : R.string.terminal_reports));
        //刷新
        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mSrl.setOnRefreshListener(this);
        // The spinner starts on and is turned off only by a first-page result or by an error.
        mSrl.setRefreshing(true);

        mAdapter = new CashierDeviceAdapter();
        mRecyclerView.setAdapter(mAdapter);
        //加载更多
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the page value left by the last success, which has already been advanced to
                // the next page.
                getRequest();
            }
        });
        mAdapter.setOnItemClickListener(this);
        mAdapter.setType(mType);
        //默认当天日期，全天
        String today = TimeUtils.currentTime("yyyy-MM-dd");
        // A day D gives the range "D 00:00" to "D 23:59".
        mStartTime = today + " 00:00";
        mEndTime = today + " 23:59";

        //请求列表
        getRequest();
    }

    @Override
    protected Fragment getRightFragment() {
        // Flags for the cashier and machine filters come from mType; the instance is kept so the
        // cashier and SN lists can be pushed into it later.
        mFilterFragment = ReceiptRecordFilterFragment.newInstance(false, 1 == mType, 2 == mType);
        return mFilterFragment;
    }

    /**
     * 请求列表
     */
    private void getRequest() {
        params.clear();
        params.put("StartTime", mStartTime);
        params.put("EndTime", mEndTime);
        params.put("Page", page);
        // The page size is fixed at 50; the success callback compares the page with pageCount to
        // decide whether more can load.
        params.put("PageSize", 50);
        if (!isEmpty(mMachineNo)) {
            params.put("MachineNo", mMachineNo);
        }
        if (!isEmpty(mCashierUid)) {
            params.put("CashierUid", mCashierUid);
        }

        if (1 == mType) {
            //收银报表
            mPresenter.reqCashierCollectionList(params);
        } else {
            //机器报表
            mPresenter.reqMachineCollectionList(params);
        }
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the success callback replace the list instead of appending to
        // it.
        page = 1;
        getRequest();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CashierMachineCollectionListEntity item = (CashierMachineCollectionListEntity) adapter.getItem(position);

        // 该行的日报: 该行日期的开始时分 至 该行日期的结束时分
        String showStartTime = TimeUtils.string2String(mStartTime, "yyyy-MM-dd HH:mm", "HH:mm");
        // With mStartTime "D 08:00", mEndTime "D 18:00" and a row dated R, the detail screen
        // receives "08:00" and "R 18:00".
        String showEndTime = item.getDate() + " " + TimeUtils.string2String(mEndTime, "yyyy-MM-dd HH:mm", "HH:mm");

        NavigateHelper.startReceiptRecord(this, mType, item, showStartTime, showEndTime);
    }

    @Override
    public void onConfirm(String startTime, String endTime, String receiverName, String receiverCode, String cashierUid, String mType, String machineNo, String snNo) {
        // Closes the drawer and shows the spinner before the new first-page request.
        mDl.closeDrawers();

        mSrl.setRefreshing(true);

        // Users with permission 2 keep their own cashier id; other users take the drawer's choice,
        // and an empty choice drops the filter.
        if (2 != SPHelper.getUserPermission()) {
            mCashierUid = cashierUid;
        }
        mMachineNo = machineNo;

        mStartTime = startTime;
        mEndTime = endTime;
        page = 1;
        getRequest();
    }

    @Override
    public void reqCashierCollectionListSuccess(BasePageEntity<List<CashierMachineCollectionListEntity>> entity) {
        // Fetched lazily after a list result, and asked for again on each result until it has been
        // delivered to the filter fragment.
        if (1 == mType && !mIsCashierSuccess) {
            //请求收银员信息
            mPresenter.reqCashierList();
        }
        if (2 == mType && !mIsSNSuccess) {
            //请求机器列表
            mPresenter.reqSNList(SPHelper.getStoreId());
        }

        List<CashierMachineCollectionListEntity> data = entity.getData();
        // Uses the page reported by the response: page 1 replaces the rows and stops the spinner,
        // while later pages append.
        if (entity.getPage() == 1) {
            mAdapter.setNewInstance(data);
            if (isEmpty(data)) {
                mAdapter.setEmptyView();
            }
            //结束刷新
            mSrl.setRefreshing(false);
        } else {
            mAdapter.addData(data);
        }

        // For example, page 2 of 3 sets page to 3 and keeps load-more open, while page 3 of 3 ends
        // load-more.
        if (entity.getPage() == entity.getPageCount()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            page = entity.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void reqCashierCollectionListError() {
        // Stops the spinner and marks load-more as failed. The page and the list stay as they were,
        // so a retry asks for the same page.
        mSrl.setRefreshing(false);
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void reqCashierListSuccess(List<CashierListEntity> list) {
        // If the drawer fragment does not exist yet, the list is dropped and the flag stays false,
        // so the next list result asks again.
        if (mFilterFragment != null) {
            mIsCashierSuccess = true;
            mFilterFragment.setCashierList(list);
        }
    }

    @Override
    public void reqSNListSuccess(List<GetSNListEntity> list) {
        // Same rule as the cashier list: the flag is set only when the fragment received the SN
        // list.
        if (mFilterFragment != null) {
            mIsSNSuccess = true;
            mFilterFragment.setSNList(list);
        }
    }
}
