/*
 * Shows the terminal list the presenter loads for the user's company and store, with a row for the
 * current device at the top. On setup the activity picks a device id, turns on the refresh
 * spinner, and asks the presenter for the list. The presenter answers through either the success
 * or the error callback, and each one stops the spinner and hands a list to the adapter. A
 * pull-to-refresh or a REFRESH_TERMINAL event repeats the same request.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import android.util.ArrayMap;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.ReceivingCodeBoardVoiceEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.module.main.my.setting.TerminalManagementAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.view.QRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TerminalManagementActivity extends BaseActivity<TerminalManagementPresenter> implements
    TerminalManagementContract.View , SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    QRecyclerView mRv;

    private TerminalManagementAdapter mAdapter;
    private UserEntity mEntity;
    private String mDeviceId;
    /**
     * Reused for every request: reqData clears and refills it each time, so its contents match the
     * latest call.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();

    @Override
    public void initActivityComponent() {
        // Sets mPresenter. The module receives this activity, and the view the presenter gets
        // comes from that module.
        DaggerTerminalManagementComponent.builder()
            .appComponent(getAppComponent())
            .terminalManagementModule(new TerminalManagementModule(this))
            .build()
            .inject(this);
    }

    @Override
    protected void initData() {
        mEntity = SPHelper.getUserEntity();
        // POS terminals are identified by serial number and other devices by Android ID, and this
        // value is sent as DeviceId.
        if (SystemHelper.isPosDevice()) {
            mDeviceId = SystemHelper.getSN();
        } else {
            mDeviceId = SPHelper.getAndroidID();
        }
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.my_setting_terminal_management));
        mAdapter =  new TerminalManagementAdapter();
        mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(15));
        mRv.setAdapter(mAdapter);
        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mSrl.setOnRefreshListener(this);
        // The spinner is turned on by hand because the first load is not started by a swipe, and
        // both presenter callbacks turn it off.
        mSrl.setRefreshing(true);
        reqData();
    }

    private void reqData() {
        mParams.clear();
        // mEntity and its store must be non-null here, or building the params throws a
        // NullPointerException.
        mParams.put("MID", mEntity.getCompanyId());
        mParams.put("SID", mEntity.getStore().getId());
        mParams.put("DeviceId", mDeviceId);
        mPresenter.reqPushMerchantDeviceData(mParams);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void reqPushMerchantDeviceSuccess(List<ReceivingCodeBoardVoiceEntity> datas) {
        mSrl.setRefreshing(false);
        // On a POS device the local row is prepended only when isEmpty(datas) holds. On any other
        // device the phone row is always prepended, so datas must be a mutable list.
        if (isEmpty(datas) && SystemHelper.isPosDevice()) {
            setPosData(datas);
        }
        if(!SystemHelper.isPosDevice()) {
            setPhoneData(datas);
        }
        // The adapter receives the same list, including any local row inserted above.
        mAdapter.setNewInstance(datas);
    }

    private void setPhoneData(List<ReceivingCodeBoardVoiceEntity> datas) {
        ReceivingCodeBoardVoiceEntity entity = new ReceivingCodeBoardVoiceEntity();
        entity.setModel(getString(R.string.phone));
        entity.setSn(getString(R.string.this_machine_voice));
        // Marks the row as the local machine and as needing a request, and it goes in at index 0
        // so it heads the list.
        entity.setStaticCode(false);
        entity.setMachine(true);
        entity.setShouldReq(true);
        datas.add(0, entity);
    }

    private void setPosData(List<ReceivingCodeBoardVoiceEntity> datas) {
        ReceivingCodeBoardVoiceEntity entity = new ReceivingCodeBoardVoiceEntity();
        entity.setModel(getString(R.string.pos_mode));
        // The label is the device serial number followed by a localized suffix.
        entity.setSn(SystemHelper.getSN() + getString(R.string.this_machine));
        entity.setStaticCode(false);
        entity.setMachine(true);
        entity.setShouldReq(true);
        datas.add(0, entity);
    }

    @Override
    public void reqPushMerchantDeviceError() {
        mSrl.setRefreshing(false);
        // A fresh list is built so that, when the request fails, the screen still shows the local
        // device row on its own.
        List<ReceivingCodeBoardVoiceEntity> datas = new ArrayList<>();
        if (SystemHelper.isPosDevice()) {
            setPosData(datas);
        } else {
            setPhoneData(datas);
        }
        mAdapter.setNewInstance(datas);
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        int code = event.getCode();
        // reload the device list when this event arrives
        if (code == Constants.EventCode.REFRESH_TERMINAL) {
            reqData();
        }
    }

    @Override
    public void onRefresh() {
        // The spinner started by the swipe is stopped by whichever presenter callback answers.
        reqData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_management;
    }


}
