/*
 * Shows a collection report screen in one of three modes, chosen by the "type" intent extra: a
 * store-wide report with a filter drawer (0), a per-cashier report (1) and a per-terminal report
 * (2). initData sets the time window and the cashier and machine filters from the intent or the
 * logged-in user. initUI builds the list header and asks the presenter for the report, and the
 * success callback fills the totals, the per-pay-way lists and the pie chart. In mode 0 the
 * cashier-list and SN-list requests are chained so the filter drawer receives both, and two
 * success flags stop repeat requests. Tapping a row, the header card or the "detailed" title opens
 * bill flow with the same filters, and a floating button prints the loaded report.
 */
package com.dorsavex.erp.module.main.store.receivables;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFilterActivity;
import com.dorsavex.erp.app.entity.CashierListEntity;
import com.dorsavex.erp.app.entity.CashierMachineCollectionListEntity;
import com.dorsavex.erp.app.entity.GetSNListEntity;
import com.dorsavex.erp.app.entity.ReceiptInfoEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.utils.print.PrinterUtils;
import com.dorsavex.erp.app.view.FreeViewt;
import com.dorsavex.erp.module.main.my.blue.utils.BlueToothUtils;
import com.dorsavex.erp.module.main.store.receivables.adapter.PayTypeAdapter;
import com.dorsavex.erp.module.main.store.receivables.adapter.ReceiptRecordAdapter;
import com.dorsavex.erp.module.main.store.receivables.filter.ReceiptRecordFilterFragment;
import com.tgj.library.listener.OnFastOnclickListener;
import com.tgj.library.utils.StatusBarUtil;
import com.tgj.library.utils.TimeUtils;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.dialog.DialogManager;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the contract view for the presenter, as the filter fragment's confirm target, as the row
 * click handler and as the swipe-refresh handler, so every result and user action funnels back
 * into the filter fields below.
 */
public class ReceiptRecordActivity extends BaseFilterActivity<ReceiptRecordPresenter> implements ReceiptRecordContract.View, ReceiptRecordFilterFragment.ConfirmListener, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.dl)
    DrawerLayout mDl;
    @BindView(R.id.fl_right_menu)
    FrameLayout mFlRightMenu;
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.iv_printing)
    FreeViewt mIvPrinting;

    private TextView mTvStartTime;
    private TextView mTvEndTime;
    private TextView mTvTerminalNum;
    private TextView mTvTerminalNum0;
    private TextView mTvCashier0;
    private TextView mTvCashier;
    private TextView mTvAmount;
    private TextView mTvReceivablesNum;
    private TextView mTvReceivablesAmount;
    private TextView mTvRefundNum;
    private TextView mTvRefundAmount;
    private PieChart mPieChart;
    private QRecyclerView mRvPaymentType;

    private TextView mTvItemAmount;
    private TextView mTvItemName;
    private Group mGroupPiechart;

    /**
     * Holds the last report that loaded successfully; print() sends it to the printer as it
     * stands.
     */
    private ReceiptInfoEntity mData;

    private ReceiptRecordAdapter mAdapter;
    private PayTypeAdapter mTypeAdapter;
    /**
     * Holds the request parameters, reused and cleared on every reqReceiptInfo call so no filter
     * from an earlier query leaks into the next one.
     */
    Map<String, Object> mMap = new ArrayMap<>();
    /**
     * Shared by the three bill-flow entry points; each clears it first so a PayWayId left by a row
     * click never reaches a header or title click.
     */
    HashMap<String, Object> mMapIntent = new HashMap<>();
    /**
     * Set once the cashier list has loaded; until then each report success asks for the list
     * again.
     */
    private boolean mIsCashierSuccess;
    /**
     * Set once the SN list has loaded, so reqCashierListSuccess chains the SN request only until
     * it succeeds.
     */
    private boolean mIsSNSuccess;
    /**
     * Only created in mode 0 by getRightFragment; in the other modes it stays null, which is why
     * the list callbacks check it.
     */
    private ReceiptRecordFilterFragment mFilterFragment;

    /**
     * Selects the report mode (0 store, 1 cashier, 2 terminal) and drives the branches in
     * initData, initUI, initHeaderView and reqReceiptInfo.
     */
    private int mType;
    private CashierMachineCollectionListEntity mCashierMachineData;
    /**
     * Start and end times use the request format "yyyy-MM-dd HH:mm" and are only turned into the
     * dotted display form by setTime.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * An empty cashier uid or machine number means "no filter": isEmpty checks leave the key out
     * of requests, and initUI shows the "whole" label.
     */
    private String mCashierUid = "";
    private String mCashierName = "";
    private String mMachineNo = "";
    private String mDeviceName = "";

    @Override
    public void initActivityComponent() {
        DaggerReceiptRecordComponent.builder()
                .appComponent(getAppComponent())
                .receiptRecordModule(new ReceiptRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // 先处理type
        Intent intent = getIntent();
        if (intent != null) {
            mCashierMachineData = intent.getParcelableExtra("data2");
            // A missing "type" extra falls back to 1, the cashier report.
            mType = intent.getIntExtra("type", 1);
            switch (mType) {
                case 0:
                    // 收款报表
                    int userPermission = SPHelper.getUserPermission();
                    // A cashier (2) is pinned to their own uid and name, and a manager (1) starts
                    // with both filters cleared. Any other permission keeps the empty defaults,
                    // which behave like the manager case.
                    switch (userPermission) {
                        case 2:// 收银员
                            UserEntity userEntity = SPHelper.getUserEntity();
                            // Chained assignment clears the device name and the machine number
                            // together.
                            mDeviceName = mMachineNo = "";
                            mCashierName = userEntity.getUserName();
                            mCashierUid = userEntity.getId();
                            break;
                        case 1:// 店长
                            mDeviceName = mMachineNo = "";
                            mCashierName = mCashierUid = "";
                            break;
                        default:
                            break;
                    }
                    // Mode 0 defaults to the whole current day; modes 1 and 2 take their window
                    // from the intent instead.
                    initDate();
                    break;
                case 1:
                    // 收银员报表
                    if (mCashierMachineData != null) {
                        // 开始日期
                        String startDate = mCashierMachineData.getDate();
                        String startHms = intent.getStringExtra("HM");
                        // Joins the record's date with the "HM" extra; a date "yyyy-MM-dd" and
                        // "08:30" give "yyyy-MM-dd 08:30".
                        mStartTime = startDate.concat(" ") + startHms;
                        // 结束时间
                        mEndTime = intent.getStringExtra("endTime");
                        // The machine number is used as the display name too, since the record
                        // gives no separate device name.
                        mDeviceName = mMachineNo = mCashierMachineData.getMachineNo();
                        mCashierUid = mCashierMachineData.getCashierUid();
                        mCashierName = mCashierMachineData.getCashierName();
                    }
                    break;
                case 2:
                    // 收银机报表
                    if (mCashierMachineData != null) {
                        // 开始日期
                        String startDate = mCashierMachineData.getDate();
                        String startHms = intent.getStringExtra("HM");
                        mStartTime = startDate.concat(" ") + startHms;
                        // 结束时间
                        mEndTime = intent.getStringExtra("endTime");
                        // The terminal report filters by machine only, so the cashier fields keep
                        // their empty defaults.
                        mDeviceName = mMachineNo = mCashierMachineData.getMachineNo();
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Without an intent no mode or window can be set up, so the user is asked to retry.
            pleaseTryAgain();
        }
    }

    @Override
    protected Fragment getRightFragment() {
        // Only the store report has a filter drawer; for modes 1 and 2 this returns the still-null
        // field.
        if (mType == 0) {
            mFilterFragment = ReceiptRecordFilterFragment.newInstance(false, true, true);
        }
        return mFilterFragment;
    }

    @Override
    protected void initUI() {
        super.initUI();
        mToolbar.setTitleNavigationIcon(R.drawable.icon_white_arrow_left);
        mToolbar.setTitleColor(R.color.white);

        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mSrl.setOnRefreshListener(this);

        // The header and both adapters must exist before any request, because the callbacks write
        // into these views.
        initHeaderView();
        switch (mType) {
            case 0:// 收款报表
                setRightTitleDrawable(R.drawable.icon_sp_suaixuanbai);
                mToolbar.setTextTitle(getString(R.string.collection_reports));
                // Starts the filter-data chain: a cashier-list success triggers the SN-list
                // request.
                mPresenter.reqCashierList();
                break;
            case 1:// 收银员报表
                mToolbar.setTextTitle(getString(R.string.cashier_reports));
                setRightTitleDrawable(0);
                initCashTerminal();
                break;
            case 2:// 收银机报表
                mToolbar.setTextTitle(getString(R.string.terminal_reports));
                setRightTitleDrawable(0);
                initCashTerminal();
                break;
            default:
                break;
        }
        // Every mode loads its report once on entry; swipe refresh and filter confirm call the
        // same method later.
        reqReceiptInfo();
    }

    private void initCashTerminal() {
        // Shows the spinner at once because the report request follows directly in initUI.
        mSrl.setRefreshing(true);
        // These modes have no filter fragment, so the drawer is disabled.
        setDlenable(false);
        mToolbar.setRightTitleColor(R.color.white);
        mToolbar.setTextRightTitle(getString(R.string.detailed));
        mToolbar.setRightTitleClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View v) {
                mMapIntent.clear();
                if (!isEmpty(mMachineNo)) {
                    mMapIntent.put("MachineNo", mMachineNo);
                }
                if (!isEmpty(mCashierUid)) {
                    mMapIntent.put("CashierUid", mCashierUid);
                }
                // 账单流水按 "yyyy-MM-dd HH:mm" 查询, 传请求用的时间而不是显示的 "yyyy.MM.dd HH:mm"
                mMapIntent.put("StartTime", mStartTime);
                mMapIntent.put("EndTime", mEndTime);
                // The same "state" value is sent from all three bill-flow entry points.
                mMapIntent.put("state", 3);
                NavigateHelper.startBillFlow(ReceiptRecordActivity.this, mType, mMapIntent);
            }
        });
    }

    private void initHeaderView() {
        mTypeAdapter = new PayTypeAdapter();
        mAdapter = new ReceiptRecordAdapter();
        // Inflated with a null parent, so the layout params are set by hand before the view is
        // added as a header.
        View view = getLayoutInflater().inflate(R.layout.view_receipt_record_top, null);
        View bgWhiteView = view.findViewById(R.id.bg_white);
        mTvStartTime = view.findViewById(R.id.tv_start_time);
        mTvEndTime = view.findViewById(R.id.tv_end_time);
        mTvTerminalNum0 = view.findViewById(R.id.tv_terminal_num0);
        mTvTerminalNum = view.findViewById(R.id.tv_terminal_num);
        mTvCashier0 = view.findViewById(R.id.tv_cashier0);
        mTvCashier = view.findViewById(R.id.tv_cashier);
        mTvAmount = view.findViewById(R.id.tv_amount);
        mTvReceivablesNum = view.findViewById(R.id.tv_receivables_num);
        mTvReceivablesAmount = view.findViewById(R.id.tv_receivables_amount);
        mTvRefundNum = view.findViewById(R.id.tv_refund_num);
        mTvRefundAmount = view.findViewById(R.id.tv_refund_amount);
        mPieChart = view.findViewById(R.id.circle_shape);
        mRvPaymentType = view.findViewById(R.id.rv_payment_type);

        mTvItemAmount = view.findViewById(R.id.tv_item_amount);
        mTvItemName = view.findViewById(R.id.tv_item_name);
        mGroupPiechart = view.findViewById(R.id.group_piechart);
        // Mode 0 shows both filter labels and the pie chart; mode 1 hides the terminal label and
        // mode 2 hides the cashier label, and both hide the chart.
        switch (mType) {
            case 0:
                mTvTerminalNum0.setVisibility(View.VISIBLE);
                mTvTerminalNum.setVisibility(View.VISIBLE);
                mTvCashier0.setVisibility(View.VISIBLE);
                mTvCashier.setVisibility(View.VISIBLE);
                mGroupPiechart.setVisibility(View.VISIBLE);
                // Only mode 0 fills the time labels here; modes 1 and 2 show the server's window
                // once the report arrives.
                setTime();
                break;
            case 1:
                mTvTerminalNum0.setVisibility(View.GONE);
                mTvTerminalNum.setVisibility(View.GONE);
                mTvCashier0.setVisibility(View.VISIBLE);
                mTvCashier.setVisibility(View.VISIBLE);
                mGroupPiechart.setVisibility(View.GONE);
                break;
            case 2:
                mTvTerminalNum0.setVisibility(View.VISIBLE);
                mTvTerminalNum.setVisibility(View.VISIBLE);
                mTvCashier0.setVisibility(View.GONE);
                mTvCashier.setVisibility(View.GONE);
                mGroupPiechart.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mAdapter.addHeaderView(view);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mRvPaymentType.setAdapter(mTypeAdapter);

        // The floating print button appears only when the print-records setting is on.
        if (SPHelper.isPrintCollectionRecords()) {
            mIvPrinting.setVisibility(View.VISIBLE);
            mIvPrinting.setOnDraggableClickListener(new FreeViewt.OnDraggableClickListener() {
                @Override
                public void onClick(View v) {
                    // Counts the loaded pay-way rows; with none, a toast is shown and the dialog
                    // is never opened.
                    int size = mAdapter.getData().size();
                    if (size == 0) {
                        ToastUtils.showShort(getString(R.string.no_data));
                        return;
                    }
                    showPrintDialog(size);
                }

                @Override
                public void onDragged(View v, int x, int y) {

                }
            });
        } else {
            mIvPrinting.setVisibility(View.GONE);
        }

        // Tapping the header card opens bill flow over all pay ways, so unlike onItemClick it
        // sends no PayWayId.
        bgWhiteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMapIntent.clear();
                if (!isEmpty(mMachineNo)) {
                    mMapIntent.put("MachineNo", mMachineNo);
                }
                if (!isEmpty(mCashierUid)) {
                    mMapIntent.put("CashierUid", mCashierUid);
                }
                mMapIntent.put("StartTime", mStartTime);
                mMapIntent.put("EndTime", mEndTime);
                mMapIntent.put("state", 3);
                NavigateHelper.startBillFlow(ReceiptRecordActivity.this, mType, mMapIntent);
            }
        });
    }

    private void showPrintDialog(int size) {
        // The prompt includes the row count, and only the confirm button leads to print().
        String content = stringFormat(R.string.print_record, String.valueOf(size));
        DialogManager.showMultiDialog(this, getString(R.string.tips), content, getString(R.string.sure), getString(R.string.cancel), new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialog, int which) {
                print();
            }

            @Override
            public void onCancel(DialogInterface dialog, int which) {

            }
        });
    }

    private void initDate() {
        String date = TimeUtils.currentTime("yyyy-MM-dd");
        // 获取默认时间
        mStartTime = date.concat(" 00:00");
        mEndTime = date.concat(" 23:59");
        setTime();
    }

    private void setTime() {
        // Skips the write while the header views are not yet bound, such as a call from initDate
        // before initHeaderView runs.
        if (mTvStartTime != null && mTvEndTime != null) {
            // Turns "yyyy-MM-dd HH:mm" into "yyyy.MM.dd HH:mm" for display only; the fields keep
            // the request form.
            mTvStartTime.setText(mStartTime.replace("-", "."));
            mTvEndTime.setText(mEndTime.replace("-", "."));
        }
    }

    private void initChart(List<ReceiptInfoEntity.ListBean> list) {
        boolean isNoData = false;
        List<PieEntry> entries = new ArrayList<>();
        PieDataSet dataSet = new PieDataSet(entries, "");
        ArrayList<Integer> colors = new ArrayList<>();
        // getDataList returns true when the list is empty or every total is zero, so this branch
        // runs only when at least one pay way has a positive count.
        if (!getDataList(list)) {
            entries.clear();
            for (ReceiptInfoEntity.ListBean datum : list) {
                // Each slice is a pay way's total with thousands separators removed, so "1,234"
                // becomes 1234.0 and is coloured by its pay-way id.
                entries.add(new PieEntry(Float.parseFloat(datum.getTotalNum().replace(",", "")), datum.getPayWayName()));
                colors.add(getTypeColors(datum.getPayWayId()));
            }
        } else {
            isNoData = true;
            entries.clear();
            // A single grey slice of value 1 keeps the ring visible when there is nothing to show.
            entries.add(new PieEntry(1, ""));
            colors.add(getResources().getColor(R.color.text_999));
        }
        dataSet.setColors(colors);
        mPieChart.setRotationAngle(0); // 初始旋转角度
        mPieChart.animateY(1400); // y轴方向动画
        PieData data = new PieData(dataSet);
        // Slice values are not drawn on the ring; the selected slice's figures go to the two item
        // text views instead.
        data.setDrawValues(false);
        Description description = new Description();
        description.setText("");    //数据描述
        Legend legend = mPieChart.getLegend();
        legend.setEnabled(false); // 关闭图例
        // Clears the selection text left from the previous report before the new data is drawn.
        mTvItemAmount.setText("");
        mTvItemName.setText("");
        mPieChart.setHighlightPerTapEnabled(false);
        mPieChart.setUsePercentValues(true); // 百分比显示
        mPieChart.setRotationEnabled(false); // 设置比例图是否可以根据手势旋转
        mPieChart.setTransparentCircleColor(R.color.white); // 半透明圈的颜色
        mPieChart.setHoleRadius(75);
        mPieChart.setTransparentCircleAlpha(0);
        mPieChart.setHighlightPerTapEnabled(true);
        mPieChart.setDrawEntryLabels(false);
        mPieChart.setData(data);
        mPieChart.setDescription(description);
        mPieChart.setExtraOffsets(0, 5f, 0, 5f);    //饼状图距离上下左右的偏移量
        mPieChart.invalidate(); //刷新饼状图
        // Captured as an effectively final copy so the anonymous listener can read it.
        boolean finalIsNoData = isNoData;
        mPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (finalIsNoData) {
                    // The grey placeholder slice stands for no data, so tapping it reports zero
                    // instead of its dummy value of 1.
                    mTvItemAmount.setText("0" + getString(R.string.bi));
                    mTvItemName.setText("");
                } else {
                    PieEntry pieEntry = (PieEntry) e;
                    // The entry value is the parsed raw total, not the percentage shown on the
                    // chart.
                    mTvItemAmount.setText(AmountUtils.getAmountNoZero(pieEntry.getValue()) + getString(R.string.bi));
                    mTvItemName.setText(pieEntry.getLabel());
                }
            }

            @Override
            public void onNothingSelected() {
                mTvItemAmount.setText("");
                mTvItemName.setText("");
            }
        });
    }

    /**
     * 判断是否全部空数据
     */
    private boolean getDataList(List<ReceiptInfoEntity.ListBean> list) {
        // Parses each total the same way initChart does; for totals "0" and "3" it returns false
        // at the second item, and for "0" and "0.00" it returns true.
        for (int i = 0; i < list.size(); i++) {
            if (Float.parseFloat(list.get(i).getTotalNum().replace(",", "")) > 0) {
                return false;
            }
        }
        return true;
    }

    private int getTypeColors(String id) {
        // Pay-way ids "3" and "4" share one colour, and any id not listed falls back to
        // pay_color6.
        switch (id) {
            case "3":
            case "4":
                return getResources().getColor(R.color.pay_color2);
            case "6":
                return getResources().getColor(R.color.pay_color5);
            case "5":
                return getResources().getColor(R.color.pay_color1);
            case "7":
                return getResources().getColor(R.color.pay_color4);
            case "10010":
                return getResources().getColor(R.color.pay_color7);
            case "8":
                return getResources().getColor(R.color.pay_color3);
            default:
                return getResources().getColor(R.color.pay_color6);
        }
    }

    @Override
    public void onConfirm(String start, String end, String device, String devCode, String cashier, String cashierName, String machineNo, String deviceName) {
        // Applies the drawer's choices as the new filters and window, then redraws the time labels
        // and reloads with the spinner shown.
        mDl.closeDrawers();
        mCashierUid = cashier;
        mCashierName = cashierName;
        mDeviceName = deviceName;
        mMachineNo = machineNo;
        // 获取需要查询的时间
        mStartTime = start;
        mEndTime = end;
        setTime();
        mSrl.setRefreshing(true);
        reqReceiptInfo();
    }

    /**
     * Overload of the base initUI(); it fills the header from one report and returns early on a
     * null entity.
     */
    private void initUI(ReceiptInfoEntity entity) {
        if (entity == null) {
            return;
        }
        // The terminal label tests the machine number but shows the device name, and the cashier
        // label tests the cashier name.
        mTvTerminalNum.setText("".equals(mMachineNo) ? getString(R.string.whole) : mDeviceName);
        mTvCashier.setText("".equals(mCashierName) ? getString(R.string.whole) : mCashierName);
        mTvAmount.setText(entity.getTotalAmount());
        mTvReceivablesNum.setText(entity.getPaymentNum());
        mTvReceivablesAmount.setText(entity.getPaymentAmount());
        mTvRefundNum.setText(entity.getRefundNum());
        mTvRefundAmount.setText(entity.getRefundAmount());
        List<ReceiptInfoEntity.ListBean> list = entity.getList();
        // Both adapters receive the same pay-way list: the small one inside the header and the
        // main list below it.
        mTypeAdapter.setNewInstance(list);
        mAdapter.setNewInstance(list);
        initChart(list);
        // Keeps the nested list from taking focus, then returns the outer list to the header so a
        // new report starts at the top.
        mRvPaymentType.setFocusable(false);
        mRv.scrollToTop();
    }

    private void reqReceiptInfo() {
        mMap.clear();
        // Every request sends SaleType 1 with the current window.
        mMap.put("SaleType", 1);
        mMap.put("StartTime", mStartTime);
        mMap.put("EndTime", mEndTime);
        // Mode 0 sends both optional filters to the revenue report, mode 1 sends only the cashier
        // uid and mode 2 only the machine number, each to its own presenter call.
        switch (mType) {
            case 0:
                if (!isEmpty(mMachineNo)) {
                    mMap.put("MachineNo", mMachineNo);
                }
                if (!isEmpty(mCashierUid)) {
                    mMap.put("CashierUid", mCashierUid);
                }
                mPresenter.reqRevenueReport(mMap);
                break;
            case 1:
                if (!isEmpty(mCashierUid)) {
                    mMap.put("CashierUid", mCashierUid);
                }
                mPresenter.reqCashierCollectionDetail(mMap);
                break;
            case 2:
                if (!isEmpty(mMachineNo)) {
                    mMap.put("MachineNo", mMachineNo);
                }
                mPresenter.reqMachineCollectionDetail(mMap);
                break;
            default:
                break;
        }

    }

    private void print() {
        // POS devices print through the built-in printer and other devices over Bluetooth. Both
        // get the terminal and cashier text shown on screen, so a missing filter prints as the
        // "whole" label.
        if (SystemHelper.isPosDevice()) {
            PrinterUtils.getInstance().printStatistics(mStartTime, mEndTime, mData, mTvTerminalNum.getText().toString(), mTvCashier.getText().toString());
        } else {
            BlueToothUtils.getInstance().printStatistics(this, mStartTime, mEndTime, mData, mTvTerminalNum.getText().toString(), mTvCashier.getText().toString());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens bill flow narrowed to the tapped row's pay way, with the same machine, cashier and
        // time filters as the other two entry points.
        ReceiptInfoEntity.ListBean receiptInfoEntity = (ReceiptInfoEntity.ListBean) adapter.getItem(position);
        mMapIntent.clear();
        mMapIntent.put("PayWayId", receiptInfoEntity.getPayWayId());
        if (!isEmpty(mMachineNo)) {
            mMapIntent.put("MachineNo", mMachineNo);
        }
        if (!isEmpty(mCashierUid)) {
            mMapIntent.put("CashierUid", mCashierUid);
        }
        mMapIntent.put("StartTime", mStartTime);
        mMapIntent.put("EndTime", mEndTime);
        mMapIntent.put("state", 3);
        NavigateHelper.startBillFlow(this, mType, mMapIntent);
    }

    @Override
    public void reqRevenueReportSuccess(ReceiptInfoEntity entity) {
        // Stored before anything else so print() uses this report.
        mData = entity;
        mSrl.setRefreshing(false);
        // Retries the cashier list after each report success until one cashier request has
        // succeeded.
        if (mType == 0 && !mIsCashierSuccess) {
            mPresenter.reqCashierList();
        }
        // Modes 1 and 2 take the server's start and end times in place of the values built from
        // the intent, then show them.
        if (mType == 1 || mType == 2) {
            mStartTime = entity.getStartTime();
            mEndTime = entity.getEndTime();
            setTime();
        }
        initUI(entity);
    }

    @Override
    public void reqRevenueReportError() {
        // Only stops the spinner; the previous report stays on screen.
        mSrl.setRefreshing(false);
    }

    @Override
    public void reqCashierListSuccess(List<CashierListEntity> list) {
        // Without a filter fragment the list has nowhere to go and is dropped, and the success
        // flag stays unset.
        if (mFilterFragment != null) {
            // Chains the SN-list request only until it has succeeded once.
            if (mType == 0 && !mIsSNSuccess) {
                mPresenter.reqSNList(SPHelper.getStoreId());
            }
            mIsCashierSuccess = true;
            mFilterFragment.setCashierList(list);
        }

    }

    @Override
    public void reqSNListSuccess(List<GetSNListEntity> mData) {
        if (mFilterFragment != null) {
            mIsSNSuccess = true;
            mFilterFragment.setSNList(mData);
            // 如果是收银员则设置当前收银员值
            if (SPHelper.getUserPermission() == 2) {
                CashierListEntity cashierListEntity = new CashierListEntity();
                UserEntity userEntity = SPHelper.getUserEntity();
                cashierListEntity.setUserName(userEntity.getUserName());
                cashierListEntity.setId(userEntity.getId());
                List<CashierListEntity> cashierList = new ArrayList<>();
                cashierList.add(cashierListEntity);
                mFilterFragment.setCashierList(cashierList);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Swipe refresh reruns the current query with the filters and window unchanged.
        reqReceiptInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receipt_record;
    }
}
