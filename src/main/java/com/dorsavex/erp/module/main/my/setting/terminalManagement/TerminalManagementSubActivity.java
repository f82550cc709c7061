/*
 * Shows one terminal's settings, taken from the intent extra "data", and turns row clicks into
 * presenter requests. Each request is built on a shared map of merchant id, pay store id, this
 * device's id and the terminal SN. The voice and ERP switches cannot be tapped themselves; a row
 * click sends the opposite of the shown state, and this code changes those switches only in
 * callbacks. Each successful save updates the held item and its row, shows a toast and posts
 * REFRESH_TERMINAL. A SET_SN_ALIAS_SUCCESS event updates the shown name.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.ReceivingCodeBoardVoiceEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QConstraintLayout;

/**
 * 单个终端的设置 (终端管理列表点进来, extra "data" 为该终端):
 * 终端名称、收款语音播报 (本机是否播报该终端的收款)、ERP 订单推送、终端定位、云喇叭绑定 (静态码牌),
 * 本机一项另有"非本机语音设置"。开关只在服务器接受后才改变。
 */
public class TerminalManagementSubActivity extends BaseActivity<TerminalManagementSubPresenter>
        implements TerminalManagementSubContract.View {

    @BindView(R.id.qcl_terminal_name)
    QConstraintLayout mQclTerminalName;
    @BindView(R.id.qcl_sn)
    QConstraintLayout mQclSn;
    @BindView(R.id.qcl_voice)
    QConstraintLayout mQclVoice;
    @BindView(R.id.qcl_erp_push)
    QConstraintLayout mQclErpPush;
    @BindView(R.id.qcl_location)
    QConstraintLayout mQclLocation;
    @BindView(R.id.qcl_cloud_speaker)
    QConstraintLayout mQclCloudSpeaker;
    @BindView(R.id.qcl_non_machine_voice)
    QConstraintLayout mQclNonMachineVoice;

    /**
     * The terminal being edited; it is null when the activity starts without the extra, and
     * initView then stops early.
     */
    private ReceivingCodeBoardVoiceEntity mItem;
    /**
     * The logged-in user from SPHelper; it supplies the merchant id and pay store id for every
     * request.
     */
    private UserEntity mUserEntity;
    /**
     * 本机的设备号: POS 为 SN, 其他设备为 Android ID
     */
    private String mDeviceId;
    /**
     * 该终端的 SN; 本机一项用本机的设备号
     */
    private String mSn;

    /**
     * Builds the Dagger component with this activity as the view, which injects mPresenter.
     */
    @Override
    public void initActivityComponent() {
        DaggerTerminalManagementSubComponent.builder()
                .appComponent(getAppComponent())
                .terminalManagementSubModule(new TerminalManagementSubModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_management_sub;
    }

    /**
     * Registering is needed for onReceiveEvent to get the alias-change event.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing intent or extra leaves mItem null.
        mItem = intent == null ? null : intent.getParcelableExtra("data");
        mUserEntity = SPHelper.getUserEntity();
        mDeviceId = SystemHelper.isPosDevice() ? SystemHelper.getSN() : SPHelper.getAndroidID();
        if (mItem != null) {
            // When mItem is null, mSn stays null, but initView returns before anything reads it.
            mSn = mItem.isMachine() ? mDeviceId : mItem.getSn();
        }
    }

    @Override
    protected void initView() {
        // Without the terminal or the user nothing can be shown or sent, and baseParams would
        // throw on a null user, so this calls pleaseTryAgain and stops.
        if (mItem == null || mUserEntity == null) {
            pleaseTryAgain();
            return;
        }
        mToolbar.setTextTitle(getString(R.string.my_terminal_settings));
        // 手机本身没有终端名称和 SN 可改, 只有 POS 本机和其他终端有
        boolean isPhone = mItem.isMachine() && !SystemHelper.isPosDevice();
        mQclTerminalName.setVisibility(isPhone ? View.GONE : View.VISIBLE);
        mQclSn.setVisibility(isPhone ? View.GONE : View.VISIBLE);
        // Uses the same alias-or-model fallback as the voice list rows.
        mQclTerminalName.setRightContent(isEmpty(mItem.getAlias()) ? mItem.getModel() : mItem.getAlias());
        mQclSn.setRightContent(mSn);
        // 开关跟随服务器结果, 点整行发请求
        mQclVoice.getSwitch().setClickable(false);
        mQclErpPush.getSwitch().setClickable(false);
        // For the current device, the switch shows the locally stored voice flag; for any other
        // terminal it shows state, where 1 means on.
        mQclVoice.setChecked(mItem.isMachine() ? SPHelper.isVoice() : mItem.getState() == 1);
        showLocation(mItem.getLongitude(), mItem.getLatitude());
        // The cloud speaker row appears only for static-code terminals, and the non-machine voice
        // row only for the current-device entry.
        mQclCloudSpeaker.setVisibility(mItem.isStaticCode() ? View.VISIBLE : View.GONE);
        mQclCloudSpeaker.setRightContent(mItem.getDeviceName());
        mQclNonMachineVoice.setVisibility(mItem.isMachine() ? View.VISIBLE : View.GONE);
        // The item has no ERP push state, so it is fetched here, and getErpPushStateSuccess sets
        // the switch.
        mPresenter.getErpPushState(baseParams());
    }

    /**
     * 商户、门店 (支付门店号)、本机设备号和终端 SN
     */
    private ArrayMap<String, Object> baseParams() {
        // Each call builds a new map, so every request adds its own keys without touching another
        // request's parameters.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("mid", mUserEntity.getCompanyId());
        // Requires the user's store to be set, or this line throws.
        params.put("sid", mUserEntity.getStore().getPayStoreId());
        params.put("deviceId", mDeviceId);
        params.put("sn", mSn);
        return params;
    }

    private void showLocation(String longitude, String latitude) {
        // The row shows "not set" if either coordinate is null or empty; for example, longitude
        // "120.1" with latitude "" still shows not set.
        if (isEmpty(longitude) || isEmpty(latitude)) {
            mQclLocation.setRightContent(getString(R.string.my_not_set));
        } else {
            // Longitude and latitude each follow their own label and sit on separate lines.
            mQclLocation.setRightContent(getString(R.string.my_longitude) + longitude + "\n"
                    + getString(R.string.my_latitude) + latitude);
        }
    }

    @OnClick({R.id.qcl_terminal_name, R.id.qcl_voice, R.id.qcl_erp_push, R.id.qcl_location, R.id.qcl_cloud_speaker,
            R.id.qcl_non_machine_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qcl_terminal_name:
                NavigateHelper.startTerminalName(this, mItem);
                break;
            case R.id.qcl_voice:
                ArrayMap<String, Object> voice = baseParams();
                // Sends the opposite of the shown switch: checked sends 0, unchecked sends 1. The
                // false flag marks this as the voice change.
                voice.put("state", mQclVoice.getSwitch().isChecked() ? 0 : 1);
                mPresenter.saveOrUpdate(voice, false);
                break;
            case R.id.qcl_erp_push:
                ArrayMap<String, Object> erp = baseParams();
                // Same toggle for erpState; true makes the reply update the ERP switch instead of
                // the voice one.
                erp.put("erpState", mQclErpPush.getSwitch().isChecked() ? 0 : 1);
                mPresenter.saveOrUpdate(erp, true);
                break;
            case R.id.qcl_location:
                // Nothing is sent until onNext delivers a location; both coordinates are sent as
                // strings.
                requestLocationInChineseMainland(new ReqLocationInChineseMainlandListener() {
                    @Override
                    public void onNext(AMapLocation aMapLocation) {
                        ArrayMap<String, Object> geo = baseParams();
                        geo.put("longitude", String.valueOf(aMapLocation.getLongitude()));
                        geo.put("latitude", String.valueOf(aMapLocation.getLatitude()));
                        mPresenter.updateEquipmentGeo(geo);
                    }
                });
                break;
            case R.id.qcl_cloud_speaker:
                showCloudSpeakerDialog();
                break;
            case R.id.qcl_non_machine_voice:
                NavigateHelper.startReceivingCodeBoardVoice(this);
                break;
            default:
                break;
        }
    }

    /**
     * 输入云喇叭设备名称后绑定到这块码牌
     */
    private void showCloudSpeakerDialog() {
        // The field is prefilled with the current speaker name so it can be edited in place.
        final EditText editText = new EditText(this);
        editText.setSingleLine(true);
        editText.setHint(getString(R.string.my_input_cloud_speaker_name));
        editText.setText(mItem.getDeviceName());
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.my_cloud_speaker))
                .setView(editText)
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String deviceName = editText.getText().toString().trim();
                        // A blank name, checked after trimming, only shows a toast, and the dialog
                        // still closes, so the user has to reopen it.
                        if (isEmpty(deviceName)) {
                            ToastUtils.showShort(getString(R.string.my_input_cloud_speaker_name));
                            return;
                        }
                        ArrayMap<String, Object> params = baseParams();
                        params.put("deviceName", deviceName);
                        mPresenter.cloudSpeakerBinding(params);
                    }
                })
                .show();
    }

    @Override
    public void reqSaveOrUpdateSuccess(Integer state, Integer erpState, boolean isMenu) {
        // isMenu is the flag that was passed to saveOrUpdate: true for ERP, false for voice. Only
        // the matching switch changes, and a null value leaves it as it is.
        if (isMenu) {
            if (erpState != null) {
                mQclErpPush.setChecked(erpState == 1);
            }
        } else if (state != null) {
            mQclVoice.setChecked(state == 1);
            // The item keeps the new state so that a later toggle and the list see it.
            mItem.setState(state);
            if (mItem.isMachine()) {
                // 本机的收款语音开关
                SPHelper.setVoice(state == 1);
            }
        }
        // The toast and the refresh event go out for both kinds of change.
        ToastUtils.showShort(getString(R.string.set_up_successfully));
        // 终端列表重新加载, 再次进入时拿到新状态
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.REFRESH_TERMINAL));
    }

    @Override
    public void updateEquipmentGeoSuccess(String longitude, String latitude) {
        // Keeps the held item in step with what the server accepted before redrawing the row.
        mItem.setLongitude(longitude);
        mItem.setLatitude(latitude);
        showLocation(longitude, latitude);
        ToastUtils.showShort(getString(R.string.save_successfully));
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.REFRESH_TERMINAL));
    }

    @Override
    public void cloudSpeakerBindingSuccess(String deviceName) {
        // Storing the name on the item makes the next dialog open prefilled with it.
        mItem.setDeviceName(deviceName);
        mQclCloudSpeaker.setRightContent(deviceName);
        ToastUtils.showShort(getString(R.string.my_bind_success));
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.REFRESH_TERMINAL));
    }

    @Override
    public void cloudSpeakerBindingError(String deviceName, String msg) {
        // The prompt names the speaker that failed; for example, "S1" with a server message m
        // shows "S1：m".
        showPrompt(deviceName + "：" + msg);
    }

    @Override
    public void getErpPushStateSuccess(boolean isOpen) {
        // Sets the switch directly, because the switch cannot be tapped by itself.
        mQclErpPush.setChecked(isOpen);
    }

    @Override
    protected void onReceiveEvent(Event event) {
        // super is called first, so any base handling runs before the alias check.
        super.onReceiveEvent(event);
        // 终端名称修改成功
        if (event.getCode() == Constants.EventCode.SET_SN_ALIAS_SUCCESS) {
            // The payload is cast to String, and any other payload type would throw here.
            String alias = (String) event.getData();
            mItem.setAlias(alias);
            // The alias is shown even if it is empty, unlike initView, which falls back to the
            // model.
            mQclTerminalName.setRightContent(alias);
        }
    }
}
