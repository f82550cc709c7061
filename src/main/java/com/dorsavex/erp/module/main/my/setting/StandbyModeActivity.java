/*
 * Screen that turns a standby collection mode on and off and keeps it in SPHelper preferences,
 * ending it one hour after it was enabled. initView reads the stored flag and start time, shows
 * the switch checked while the hour is still running, and clears the flag once it has passed. The
 * row holding the switch is made visible only when a merchant id is already stored. The fetch
 * button asks the presenter for that id by the stored pay store id, and a non-empty reply stores
 * it and reveals the row. Turning the mode on needs a confirmed prompt, which records the start
 * time before the flag is set.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.GetUnionPayMchIdByPayStoreIdEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.view.dialog.onDialogClickListener;

/**
 * 备用收款模式
 */

public class StandbyModeActivity extends BaseActivity<StandbyModePresenter> implements StandbyModeContract.View {

    @BindView(R.id.switch_btn)
    Switch mSwitchBtn;
    @BindView(R.id.cl_standby_mode)
    ConstraintLayout mClStandbyMode;

    @Override
    public void initActivityComponent() {
        DaggerStandbyModeComponent.builder().appComponent(getAppComponent()).standbyModeModule(new StandbyModeModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.my_setting_standby_mode));
        // The expiry is checked when initView runs, not by a timer. If the mode was enabled at
        // time t, reopening at t+3,599,999 ms keeps it on, while reopening at t+3,600,000 ms
        // clears it.
        if (SPHelper.getStandbyMode()) {
            // the standby mode switches itself off one hour after it was enabled
            if (3600000L > (System.currentTimeMillis() - SPHelper.getStandbyModeTime())) {
                mSwitchBtn.setChecked(true);
            } else {
                set(false);
            }
        }
        if (!isEmpty(SPHelper.getUnionPayMchId())) {
            mClStandbyMode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes the flag to SPHelper and mirrors it on the switch, so the stored value and the switch
     * agree after each call.
     */
    private void set(boolean checked) {
        SPHelper.setStandbyMode(checked);
        mSwitchBtn.setChecked(checked);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.cl_standby_mode, R.id.btn_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_standby_mode:
                // The whole row drives the toggle. Turning the mode off asks for nothing and
                // leaves the stored start time as it is.
                if (mSwitchBtn.isChecked()) {
                    set(false);
                } else {
                    showPromptCancel("备用收款模式启用1小时后将自动关闭！", new onDialogClickListener() {
                        @Override
                        public void onCancel(DialogInterface dialog, int id) {

                        }

                        @Override
                        public void onSure(DialogInterface dialog, int id) {
                            // The start time is stored before the flag, so the expiry check in
                            // initView counts from this confirmation. Cancelling leaves the switch
                            // off.
                            SPHelper.setStandbyModeTime(System.currentTimeMillis());
                            set(true);
                        }
                    });
                }
                break;
            case R.id.btn_get:
                // The reply comes back through getUnionPayMchIdByPayStoreIdSuccess.
                mPresenter.getUnionPayMchIdByPayStoreId(SPHelper.getPaySid());
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_standby_mode;
    }

    @Override
    public void getUnionPayMchIdByPayStoreIdSuccess(GetUnionPayMchIdByPayStoreIdEntity entity) {
        // An empty mchId3 only shows a prompt. It leaves any stored id and the row's visibility
        // unchanged.
        if (isEmpty(entity.getMchId3())) {
            showPrompt("无银联前置商户号");
        } else {
            ToastUtils.showShort("获取成功");
            SPHelper.setUnionPayMchId(entity.getMchId3());
            mClStandbyMode.setVisibility(View.VISIBLE);
        }
    }
}
