/*
 * Shows a paged, pull-to-refresh list of receipt records for a time window and can print the
 * finished ones when printing is enabled. initData sets the type, the time window and the cashier
 * filter from the launching intent or from the user's permission level. initView sets up the list
 * and asks for page 1. reqData builds the query map from those fields for the presenter, which
 * answers through onGetReceiptDetailSuccess or onGetReceiptDetailFail. In type 3 a filter drawer
 * can reset the fields through onConfirm, and the cashier and device lists are fetched after a
 * successful load to fill that drawer.
 */
package com.dorsavex.erp.module.main.receiptInfo.billFlow;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseFilterActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CashierListEntity;
import com.dorsavex.erp.app.entity.GetSNListEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.utils.print.PrinterUtils;
import com.dorsavex.erp.app.view.FreeViewt;
import com.dorsavex.erp.module.main.my.blue.utils.BlueToothUtils;
import com.dorsavex.erp.module.main.store.receivables.adapter.TallyRecordAdapter;
import com.dorsavex.erp.module.main.store.receivables.filter.ReceiptRecordFilterFragment;
import com.tgj.library.event.Event;
import com.tgj.library.utils.CollectionUtil;
import com.tgj.library.utils.TimeUtils;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.dialog.DialogManager;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillFlowActivity extends BaseFilterActivity<BillFlowPresenter> implements BillFlowContract.View
        , SwipeRefreshLayout.OnRefreshListener, ReceiptRecordFilterFragment.ConfirmListener {
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.fl_right_menu)
    FrameLayout mFlRightMenu;
    @BindView(R.id.dl)
    DrawerLayout mDl;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.iv_printing)
    FreeViewt mIvPrinting;
    private TallyRecordAdapter mAdapter;
    /**
     * Query map reused for every request; reqData clears and refills it, so filters from an
     * earlier request do not carry over.
     */
    Map<String, Object> mMap = new ArrayMap<>();
    /**
     * Extra query entries passed in by the caller. When present they replace the default window
     * and permission logic in initData. They are merged last in reqData, so they override matching
     * keys.
     */
    private HashMap<String, Object> mHashMap;
    /*0、1、2=明细,3=账务流水(带筛选)*/
    private int mType;
    /**
     * Page the next request asks for. It goes back to 1 on refresh or filter confirm, and becomes
     * the returned page plus one after any page that is not the last.
     */
    public int mPage = 1;
    private String mStartTime = "";
    private String mEndTime = "";
    private String mCashierUid = "";
    private String mMachineNo = "";
    private String mTransactionStatusValue = "";
    /**
     * Set only once the cashier list has reached the filter fragment. While no fragment exists it
     * stays false, so each successful load asks for the list again.
     */
    private boolean mIsCashierSuccess;
    private boolean mIsSNSuccess;
    /**
     * Records picked for printing; the list is rebuilt on each tap of the print button.
     */
    List<ReceiptDetailEntity> mPrintData;
    private ReceiptRecordFilterFragment mFilterFragment;

    @Override
    protected Fragment getRightFragment() {
        // Only type 3 gets the filter drawer. Other types clear the title icon, disable the drawer
        // and return no fragment.
        if (mType == 3) {
            setRightTitleDrawable(R.drawable.icon_sp_suaixuanbai);
            mFilterFragment = ReceiptRecordFilterFragment.newInstance(true, true, true);
            return mFilterFragment;
        } else {
            setRightTitleDrawable(0);
            setDlenable(false);
            return null;
        }
    }

    @Override
    public void initActivityComponent() {
        DaggerBillFlowComponent.builder().appComponent(getAppComponent()).billFlowModule(new BillFlowModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Type defaults to 1, a detail list, when the intent carries none.
            mType = intent.getIntExtra("type", 1);
            mHashMap = (HashMap<String, Object>) getIntent().getSerializableExtra("map");
            // Without a caller map the window defaults to today, and the cashier filter follows
            // the stored permission. Level 1 sends no cashier or device filter, level 2 limits the
            // list to the signed-in user's id, and any other level leaves both fields empty.
            if (mHashMap == null) {
                initDate();
                int userPermission = SPHelper.getUserPermission();
                switch (userPermission) {
                    case 1:
                        mMachineNo = "";
                        mCashierUid = "";
                        break;
                    case 2:
                        UserEntity userEntity = SPHelper.getUserEntity();
                        mMachineNo = "";
                        mCashierUid = userEntity.getId();
                        break;
                    default:
                        break;
                }
            } else {
                // With a caller map the window comes from its StartTime and EndTime entries, while
                // the cashier and device fields stay empty.
                mStartTime = (String) mHashMap.get("StartTime");
                mEndTime = (String) mHashMap.get("EndTime");
            }
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        mToolbar.setTitleNavigationIcon(R.drawable.icon_white_arrow_left);
        mToolbar.setTitleColor(R.color.white);
        switch (mType) {
            case 1:
            case 2:
            case 0:
                mToolbar.setTextTitle(getString(R.string.detailed));
                break;
            case 3:
                mToolbar.setTextTitle(getString(R.string.bill_flow));
                // Bill flow mode starts with AppReceiptState "1" in the query until the filter
                // drawer replaces it.
                mTransactionStatusValue = "1";
                break;
        }
        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mSrl.setOnRefreshListener(this);
        // The spinner shows before the first request and is cleared when page 1 arrives or a
        // request fails.
        mSrl.setRefreshing(true);
        mAdapter = new TallyRecordAdapter();
        mRv.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load more asks for mPage, which onGetReceiptDetailSuccess has already moved
                // forward.
                reqData();
            }
        });
        // The draggable print button appears only if the stored setting allows printing collection
        // records.
        if (SPHelper.isPrintCollectionRecords()) {
            mIvPrinting.setVisibility(View.VISIBLE);
            mIvPrinting.setOnDraggableClickListener(new FreeViewt.OnDraggableClickListener() {
                @Override
                public void onDragged(View view, int left, int top) {
                }

                @Override
                public void onClick(View view) {
                    if (mPrintData == null) {
                        mPrintData = new ArrayList<>();
                    }
                    mPrintData.clear();
                    // only records in state 3 are printed
                    for (ReceiptDetailEntity data : mAdapter.getData()) {
                        if (3 == data.getState()) {
                            mPrintData.add(data);
                        }
                    }
                    // For example, 10 loaded rows with 4 in state 3 bring up a confirm dialog for
                    // 4 records, while 0 matches only shows a toast.
                    int size = mPrintData.size();
                    if (size == 0) {
                        ToastUtils.showShort(BillFlowActivity.this.getString(R.string.no_data));
                        return;
                    }
                    showPrintDialog(size);
                }
            });

        } else {
            mIvPrinting.setVisibility(View.GONE);
        }
        reqData();
    }

    /**
     * Builds a full-day window by appending 00:00 and 23:59 to today's yyyy-MM-dd date.
     */
    private void initDate() {
        String s = TimeUtils.currentTime("yyyy-MM-dd");
        mStartTime = s.concat(" 00:00");
        mEndTime = s.concat(" 23:59");
    }

    private void showPrintDialog(int count) {
        String tips = stringFormat(R.string.print_record, String.valueOf(count));
        DialogManager.showMultiDialog(this, getString(R.string.tips), tips, getString(R.string.sure), getString(R.string.cancel), new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialog, int which) {
                print();
            }

            @Override
            public void onCancel(DialogInterface dialog, int which) {

            }
        });
    }

    private void print() {
        // A POS device prints through its built-in printer helper, and any other device goes
        // through the Bluetooth helper. Both receive the current window and the selected records.
        if (SystemHelper.isPosDevice()) {
            PrinterUtils.getInstance().printTallyDiurnal(mStartTime, mEndTime, mPrintData);
        } else {
            BlueToothUtils.getInstance().printBillFlow(this, mPrintData, mStartTime, mEndTime);
        }
    }

    private void reqData() {
        // Empty filter strings are left out of the map rather than sent blank. Page size is fixed
        // at 50 and SaleType at 1.
        mMap.clear();
        mMap.put("page", mPage);
        mMap.put("pageSize", 50);
        mMap.put("StartTime", mStartTime);
        mMap.put("EndTime", mEndTime);
        mMap.put("SaleType", 1);
        if (!isEmpty(mTransactionStatusValue)) {
            mMap.put("AppReceiptState", mTransactionStatusValue);
        }
        if (!isEmpty(mMachineNo)) {
            mMap.put("MachineNo", mMachineNo);
        }
        if (!isEmpty(mCashierUid)) {
            mMap.put("CashierUid", mCashierUid);
        }
        // Caller entries go in last, so any key they share with the entries above replaces the
        // computed value.
        if (mHashMap != null) {
            mMap.putAll(mHashMap);
        }
        // If the presenter call throws, the spinner stops and a retry toast appears instead of the
        // list spinning on.
        try {
            mPresenter.getReceiptDetail(mMap);
        } catch (Exception e) {
            mSrl.setRefreshing(false);
            ToastUtils.showShort(getString(R.string.system_error_please_try_again));
        }
    }

    @Override
    public void onGetReceiptDetailSuccess(BasePageEntity<List<ReceiptDetailEntity>> entity) {
        // In type 3, each successful load repeats the cashier and device list requests until their
        // callbacks have filled the filter fragment.
        if (3 == mType && !mIsCashierSuccess) {
            mPresenter.reqCashierList();
        }
        if (3 == mType && !mIsSNSuccess) {
            mPresenter.reqSNList(SPHelper.getStoreId());
        }
        List<ReceiptDetailEntity> data = entity.getData();
        // Page 1 replaces the list, and any entries SPHelper.getUnionPayEntityList returns are put
        // ahead of the server rows. Later pages are appended.
        if (entity.getPage() == 1) {
            List<ReceiptDetailEntity> unionPayEntityList = SPHelper.getUnionPayEntityList(data);
            if (CollectionUtil.isEmpty(unionPayEntityList)) {
                mAdapter.setNewInstance(data);
            } else {
                data.addAll(0, unionPayEntityList);
                mAdapter.setNewInstance(data);
            }
            if (isEmpty(data)) {
                mAdapter.setEmptyView();
            }
            mSrl.setRefreshing(false);
        } else {
            mAdapter.addData(data);
        }
        // Paging ends once the returned page reaches the page count. For example, page 2 of 3 sets
        // mPage to 3 and allows another load, while page 3 of 3 ends load more.
        if (entity.getPage() >= entity.getPageCount()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            mPage = entity.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onGetReceiptDetailFail() {
        mSrl.setRefreshing(false);
        // A failure shows the load-more error only when mPage is above 1; otherwise it just stops
        // the spinner.
        if (mPage > 1) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void reqCashierListSuccess(List<CashierListEntity> data) {
        if (mFilterFragment != null) {
            mIsCashierSuccess = true;
            mFilterFragment.setCashierList(data);
        }
    }

    @Override
    public void reqSNListSuccess(List<GetSNListEntity> data) {
        if (mFilterFragment != null) {
            mIsSNSuccess = true;
            mFilterFragment.setSNList(data);
        }
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        reqData();
    }

    @Override
    public void onConfirm(String startTime, String endTime, String AppReceiptState, String OrderState, String cashierUid, String orderType, String machineNo, String saleType) {
        // Applies the drawer's time, receipt state, cashier and device choices, then reloads from
        // page 1 with the spinner showing.
        mDl.closeDrawers();
        mTransactionStatusValue = AppReceiptState;
        mCashierUid = cashierUid;
        mMachineNo = machineNo;
        mSrl.setRefreshing(true);
        mPage = 1;
        mStartTime = startTime;
        mEndTime = endTime;
        reqData();
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // Both event codes reload from page 1 with the current filters.
        switch (event.getCode()) {
            case Constants.EventCode.BACK_ORDER_DETAILS:
            case Constants.EventCode.BILL_FLOW_REFRESH:
                onRefresh();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_flow;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Registration is needed so that onReceiveEvent gets the refresh events.
        return true;
    }
}
