/*
 * Filter panel for receipt records: a start and end time plus optional single-choice grids for
 * transaction status, cashier and device. The three visibility flags come from the arguments of
 * newInstance. The cashier and device grids are filled later through setCashierList and setSNList.
 * On confirm or reset, check validates the time range, and the chosen values and names are passed
 * to the hosting activity through ConfirmListener. The host activity must therefore implement that
 * interface.
 */
package com.dorsavex.erp.module.main.store.receivables.filter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.CashierListEntity;
import com.dorsavex.erp.app.entity.GetSNListEntity;
import com.dorsavex.erp.app.entity.StatusEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.utils.DialogUtils;
import com.tgj.library.utils.TimeUtils;
import com.tgj.library.view.QRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ReceiptRecordFilterFragment extends BaseFragment<ReceiptRecordFilterPresenter> implements ReceiptRecordFilterContract.View {

    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.ll_time)
    LinearLayout mLlTime;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.rv_cashier)
    QRecyclerView mRvCashier;
    @BindView(R.id.rv_device)
    QRecyclerView mRvDevice;
    @BindView(R.id.line_cashier)
    View mLineCashier;
    @BindView(R.id.tv_cashier)
    TextView mTvCashier;
    @BindView(R.id.line_device)
    View mLineDevice;
    @BindView(R.id.tv_device)
    TextView mTvDevice;
    @BindView(R.id.rv_transaction_status)
    QRecyclerView mRvTransactionStatus;
    @BindView(R.id.line_transaction_status)
    View mLineTransactionStatus;
    @BindView(R.id.tv_transaction_status)
    TextView mTvTransactionStatus;

    /**
     * Each adapter stays null unless its section was enabled in the arguments; the getters and
     * clearCheck treat null as "section absent".
     */
    private StatusSelectAdapter mDeviceAdapter;
    private StatusSelectAdapter mCashierAdapter;
    private StatusSelectAdapter mTransactionStatustAdapter;

    /**
     * 是否显示交易状态
     */
    private boolean mIsTransactionStatus;
    /**
     * 是否显示收银员
     */
    private boolean mIsShowCashier;
    /**
     * 是否显示设备
     */
    private boolean mIsShowDevice;

    @Override
    protected void initComponent() {
        // Must run before the presenter is used; the module wraps this fragment as the contract
        // view the presenter talks to.
        DaggerReceiptRecordFilterComponent.builder()
                .appComponent(getAppComponent())
                .receiptRecordFilterModule(new ReceiptRecordFilterModule(this))
                .build()
                .inject(this);
    }

    /**
     * The bundle keys must match the ones read back in onInitContentView, or the flags silently
     * default to false.
     */
    public static ReceiptRecordFilterFragment newInstance(boolean isTransactionStatus, boolean isShowCashier, boolean isShowDevice) {
        ReceiptRecordFilterFragment fragment = new ReceiptRecordFilterFragment();
        Bundle args = new Bundle();
        args.putBoolean("isTransactionStatus", isTransactionStatus);
        args.putBoolean("isShowCashier", isShowCashier);
        args.putBoolean("isShowDevice", isShowDevice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_receipt_record_filter;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onInitContentView(View contentView) {
        // Without arguments the method stops early: no default times are written and no adapters
        // are created, so every section stays unset.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        mIsTransactionStatus = arguments.getBoolean("isTransactionStatus", false);
        mIsShowCashier = arguments.getBoolean("isShowCashier", false);
        mIsShowDevice = arguments.getBoolean("isShowDevice", false);

        // The default range is the whole of today, from 00:00 to 23:59, written as the date
        // followed by a time so it matches the picker's date-and-time format.
        String todayDate = TimeUtils.currentTime(Constants.FORMAT_YMD);

        String startTime = todayDate.concat(" 00:00");
        mTvStartTime.setText(startTime);
        String endTime = todayDate.concat(" 23:59");
        mTvEndTime.setText(endTime);

        if (mIsTransactionStatus) {
            mTransactionStatustAdapter = new StatusSelectAdapter();
            mRvTransactionStatus.setGridLayoutManager(1, 3);
            mRvTransactionStatus.addDividerGrid(ContextCompat.getDrawable(getContext(), R.drawable.divider_10dp_white_bg));
            mRvTransactionStatus.setAdapter(mTransactionStatustAdapter);
            // Only the transaction-status grid is filled here, from
            // StatusEntity.getTransactionStatus(), and made visible; the cashier and device
            // sections stay hidden until their lists arrive.
            mTransactionStatustAdapter.setNewInstance(StatusEntity.getTransactionStatus());
            mRvTransactionStatus.setVisibility(View.VISIBLE);
            mLineTransactionStatus.setVisibility(View.VISIBLE);
            mTvTransactionStatus.setVisibility(View.VISIBLE);
        }

        if (mIsShowCashier) {
            mCashierAdapter = new StatusSelectAdapter();
            mRvCashier.setGridLayoutManager(1, 3);
            mRvCashier.addDividerGrid(ContextCompat.getDrawable(getContext(), R.drawable.divider_10dp_white_bg));
            // The adapter is attached empty; setCashierList fills it and decides visibility.
            mRvCashier.setAdapter(mCashierAdapter);
        }

        if (mIsShowDevice) {
            mDeviceAdapter = new StatusSelectAdapter();
            mRvDevice.setGridLayoutManager(1, 3);
            mRvDevice.addDividerGrid(ContextCompat.getDrawable(getContext(), R.drawable.divider_10dp_white_bg));
            // The adapter is attached empty; setSNList fills it and decides visibility.
            mRvDevice.setAdapter(mDeviceAdapter);
        }
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The picker writes the chosen time straight into mTvStartTime, which check and
                // confirm later read as the source of truth.
                DialogUtils.showSelectYMDHMTime(getContext(), getString(R.string.store_order_start_time), mTvStartTime, Constants.FORMAT_YMDHM, false);
                break;
            case R.id.tv_end_time:
                DialogUtils.showSelectYMDHMTime(getContext(), getString(R.string.store_order_end_time), mTvEndTime, Constants.FORMAT_YMDHM, false);
                break;
            case R.id.tv_reset:
                // Reset restores today's default range, then clearCheck resets the selections and
                // confirm runs at once, so the host receives the reset filter without a second
                // tap.
                String todayDate = TimeUtils.currentTime(Constants.FORMAT_YMD);
                String startTime = todayDate.concat(" 00:00");
                mTvStartTime.setText(startTime);
                String endTime = todayDate.concat(" 23:59");
                mTvEndTime.setText(endTime);
                clearCheck();
                confirm();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
            default:
                break;
        }
    }

    private void confirm() {
        // The activity cast throws ClassCastException if the host does not implement
        // ConfirmListener; nothing is sent when validation fails.
        if (check()) {
            ((ConfirmListener) getActivity()).onConfirm(mTvStartTime.getText().toString(), mTvEndTime.getText().toString(),
                    getTransactionStatusValue(), getTransactionStatusName(), getCashierValue(), getCashierName(), getDeviceValue(), getDeviceName());
        }
    }

    private boolean check() {
        // Only the texts are trimmed for validation; confirm sends the untrimmed texts.
        String startTime = mTvStartTime.getText().toString().trim();
        String endTime = mTvEndTime.getText().toString().trim();

        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            ToastUtils.showShort(getString(R.string.please_select_a_date_first));
            return false;
        }

        // judgeTime is handed the start/end hint text, and a false result ends validation.
        boolean isStartEndTime = TimeUtils.judgeTime(startTime, endTime, getContext().getString(R.string.start_end_time_hint));

        if (!isStartEndTime) {
            return false;
        }

        // span in days between the two dates
        long timeSpan = com.blankj.utilcode.util.TimeUtils.getTimeSpan(endTime, startTime, com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy-MM-dd"), 86400000);
        // Parsing with a date-only pattern makes the span count whole days. For example, a start
        // on day 1 and an end on day 31 give 30 and pass, while an end on day 32 gives 31 and is
        // rejected.
        if (timeSpan >= 31) {
            ToastUtils.showShort(getString(R.string.time_interval_should_not_exceed_31_days));
            return false;
        }

        return true;
    }

    private String getTransactionStatusValue() {
        return getCheckValue(mTransactionStatustAdapter);
    }

    private String getTransactionStatusName() {
        return getCheckName(mTransactionStatustAdapter);
    }

    private String getCashierValue() {
        return getCheckValue(mCashierAdapter);
    }

    private String getCashierName() {
        return getCheckName(mCashierAdapter);
    }

    private String getDeviceValue() {
        return getCheckValue(mDeviceAdapter);
    }

    private String getDeviceName() {
        return getCheckName(mDeviceAdapter);
    }

    /**
     * Scans every entry and keeps the value of the last checked one. It returns an empty string
     * when the section is absent or nothing is checked; for the "whole" entry built in
     * setCashierList or setSNList, the value is also an empty string.
     */
    private String getCheckValue(StatusSelectAdapter adapter) {
        String value = "";
        if (adapter == null) {
            return value;
        }

        List<StatusEntity> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            StatusEntity statusEntity = data.get(i);
            if (statusEntity.isCheck()) {
                value = statusEntity.getValue();
            }
        }
        return value;
    }

    /**
     * Same scan as getCheckValue but returns the display content of the last checked entry.
     */
    private String getCheckName(StatusSelectAdapter adapter) {
        String value = "";
        if (adapter == null) {
            return value;
        }

        List<StatusEntity> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            StatusEntity statusEntity = data.get(i);
            if (statusEntity.isCheck()) {
                value = statusEntity.getContent();
            }
        }
        return value;
    }

    private void clearCheck() {
        if (mTransactionStatustAdapter != null) {
            // Transaction status is reset to position 1 of its list, while cashier and device go
            // back to position 0, which is the "whole" entry unless cashier permission 2 built a
            // single-entry list.
            mTransactionStatustAdapter.getSelectManager().setSelected(1, true);
        }
        if (mCashierAdapter != null) {
            mCashierAdapter.getSelectManager().setSelected(0, true);
        }
        if (mDeviceAdapter != null) {
            mDeviceAdapter.getSelectManager().setSelected(0, true);
        }
    }

    public void setCashierList(List<CashierListEntity> cashierList) {
        // Ignored when the cashier section was not enabled in the arguments.
        if (mCashierAdapter == null) {
            return;
        }

        if (cashierList != null && cashierList.size() > 0) {
            mTvCashier.setVisibility(View.VISIBLE);
            mRvCashier.setVisibility(View.VISIBLE);
            mLineCashier.setVisibility(View.VISIBLE);
            List<StatusEntity> statusEntityList = new ArrayList<>();

            //收银员权限, 只显示收银员自己的数据和不显示  全部 选项
            if (2 == SPHelper.getUserPermission()) {
                CashierListEntity cashierListEntity = cashierList.get(0);
                statusEntityList.add(new StatusEntity(true, cashierListEntity.getUserName(), cashierListEntity.getId()));

            } else {
                // Otherwise the list starts with a checked "whole" entry with an empty value,
                // followed by every cashier unchecked. For example, two cashiers give three
                // entries, with "whole" selected.
                statusEntityList.add(new StatusEntity(true, getString(R.string.whole), ""));
                for (int i = 0; i < cashierList.size(); i++) {
                    CashierListEntity cashierListEntity = cashierList.get(i);
                    statusEntityList.add(new StatusEntity(false, cashierListEntity.getUserName(), cashierListEntity.getId()));
                }
            }

            mCashierAdapter.setNewInstance(statusEntityList);

        } else {
            // A null or empty list hides the whole cashier section, header and divider included.
            mTvCashier.setVisibility(View.GONE);
            mRvCashier.setVisibility(View.GONE);
            mLineCashier.setVisibility(View.GONE);
        }
    }

    public void setSNList(List<GetSNListEntity> snList) {
        // Ignored when the device section was not enabled in the arguments.
        if (mDeviceAdapter == null) {
            return;
        }

        if (snList != null && snList.size() > 0) {
            mTvDevice.setVisibility(View.VISIBLE);
            mRvDevice.setVisibility(View.VISIBLE);
            mLineDevice.setVisibility(View.VISIBLE);
            List<StatusEntity> statusEntityList = new ArrayList<>();
            // The checked "whole" entry with an empty value always comes first, whatever the
            // permission.
            statusEntityList.add(new StatusEntity(true, getString(R.string.whole), ""));
            String userDataLimitShow = SPHelper.getUserEntity().getUserDataLimitShow();

            //设备权限, 只显示被分配的设备数据
            if (3 == SPHelper.getUserPermission() && (userDataLimitShow != null)) {
                // The limit string is a semicolon-separated list of device serial numbers.
                String[] devicesSn = userDataLimitShow.split(";");

                if (devicesSn.length > 0) {
                    // Devices keep the server list's order, and each serial that matches a limit
                    // entry adds one unchecked item, so a serial repeated in the limit string is
                    // listed more than once.
                    for (GetSNListEntity snEntity : snList) {
                        for (String sn : devicesSn) {
                            if (snEntity.getSn().equals(sn)) {
                                String alias = snEntity.getAlias();
                                // A device with an empty alias is shown by its serial number.
                                alias = isEmpty(alias) ? sn : alias;
                                statusEntityList.add(new StatusEntity(false, alias, sn));

                            }
                        }
                    }

                } else {
                    // If the split yields no serials, every device is listed, as for other
                    // permissions.
                    setSN(snList, statusEntityList);
                }

            } else {
                setSN(snList, statusEntityList);
            }

            mDeviceAdapter.setNewInstance(statusEntityList);

        } else {
            // A null or empty list hides the whole device section.
            mTvDevice.setVisibility(View.GONE);
            mRvDevice.setVisibility(View.GONE);
            mLineDevice.setVisibility(View.GONE);
        }
    }

    /**
     * Appends every device unchecked, labelled by its alias or, if that is empty, its serial, with
     * the serial as the value.
     */
    private void setSN(List<GetSNListEntity> snList, List<StatusEntity> statusEntityList) {
        for (GetSNListEntity snEntity : snList) {
            String alias = snEntity.getAlias();
            String sn = snEntity.getSn();
            alias = isEmpty(alias) ? sn : alias;
            statusEntityList.add(new StatusEntity(false, alias, sn));
        }
    }

    /**
     * Implemented by the hosting activity. Each value/name pair is an empty string when its
     * section is absent or nothing in it is checked.
     */
    public interface ConfirmListener {
        void onConfirm(String startTime, String endTime, String transactionStatusValue, String transactionStatusName,
                       String cashierValue, String cashierName, String deviceValue, String deviceName);
    }
}
