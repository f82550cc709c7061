/*
 * Screen that lists the receiving code boards for the user's company, store and device and
 * switches voice announcements on or off for one board. initView sends the list request using the
 * user entity and device id loaded in initData, so initData must have run first. A row click
 * records the row position and sends the toggled state through the presenter.
 * reqSaveOrUpdateSuccess then writes the returned state into that row and redraws it. Both
 * requests reuse mParams, clearing it first.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.util.ArrayMap;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.ReceivingCodeBoardVoiceEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

/**
 * 收款码牌语音播报
 */
public class ReceivingCodeBoardVoiceActivity extends BaseActivity<ReceivingCodeBoardVoicePresenter>
        implements ReceivingCodeBoardVoiceContract.View, OnItemClickListener {

    @BindView(R.id.rv) QRecyclerView mRv;

    // 带开关的行; 终端管理适配器的行点击会打开终端设置, 开关就永远点不到
    private ReceivingCodeBoardVoiceAdapter mAdapter;
    ArrayMap<String, Object> mParams = new ArrayMap<>();  //请求参数
    private UserEntity mEntity;   //用户实体
    private String mDeviceId;
    /**
     * Row index of the last click. The save response is applied to whatever row this holds when it
     * arrives.
     */
    private int mPosition;

    @Override
    public void initActivityComponent() {
        DaggerReceivingCodeBoardVoiceComponent.builder()
                .appComponent(getAppComponent())
                .receivingCodeBoardVoiceModule(new ReceivingCodeBoardVoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        mEntity = SPHelper.getUserEntity();
        // On a POS device the serial number identifies the device; elsewhere the stored Android ID
        // does.
        if (SystemHelper.isPosDevice())
            mDeviceId = SystemHelper.getSN();
        else
            mDeviceId = SPHelper.getAndroidID();
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.my_setting_non_machine_voice_setting));
        mAdapter = new ReceivingCodeBoardVoiceAdapter();
        mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg),
                ConvertUtils.dp2px(15));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        mParams.clear();
        mParams.put("MID", mEntity.getCompanyId());
        mParams.put("SID", mEntity.getStore().getId());
        mParams.put("DeviceId", mDeviceId);
        mPresenter.reqPushMerchantDeviceData(mParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receiving_code_board_voice;
    }

    @Override
    public void reqPushMerchantDeviceSuccess(List<ReceivingCodeBoardVoiceEntity> list) {
        // When isEmpty reports no rows, the empty view is set before the adapter data is replaced
        // with list.
        if (isEmpty(list))
            mAdapter.setEmptyView();
        mAdapter.setNewInstance(list);
    }

    //网络请求成功
    @Override
    public void reqSaveOrUpdateSuccess(int state) {
        // The state passed back is written into the row model first, so the redraw shows the new
        // switch position.
        mAdapter.getData().get(mPosition).setState(state);
        mAdapter.notifyItemChanged(mPosition);
        ToastUtils.showShort(getString(R.string.set_up_successfully));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mPosition = position;
        ReceivingCodeBoardVoiceEntity entity = mAdapter.getData().get(position);
        mParams.clear();
        mParams.put("mid", mEntity.getCompanyId());  //客户Id
        // The save request uses lower-case keys and the store's pay store id, while the list
        // request in initView uses upper-case keys and the store id.
        mParams.put("sid", mEntity.getStore().getPayStoreId());  //店铺Id
        mParams.put("deviceId", mDeviceId);
        mParams.put("sn", entity.getSn());
        // State 0 sends 1, and any other value sends 0; for example, 1 sends 0. The row itself
        // stays unchanged until reqSaveOrUpdateSuccess.
        if (entity.getState() == 0)
            mParams.put("state", 1);
        else
            mParams.put("state", 0);
        mPresenter.saveOrUpdate(mParams);
    }
}
