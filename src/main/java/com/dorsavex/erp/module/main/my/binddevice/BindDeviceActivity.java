/*
 * Shows the current store, the payment store and this device's details, and runs the
 * device-binding flow. initData reads the sid, mid and payment store name from the launching
 * intent. initView fills the rows from saved user and payment-store data, and hides the bind
 * button when the device is already marked bound. A click calls the presenter's postBind;
 * onBindSuccess may ask the presenter to switch store, then downloads the master key and, only
 * after that succeeds, loads the track key. changeStoreSuccess saves the new store and broadcasts
 * a store-switch event.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.PayStoreInfoEntity;
import com.dorsavex.erp.app.entity.ResponseBuilder;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.PushUtils;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.module.login.SaveInfo;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.SimpleToolbar;

/**
 * Description 绑定设备
 */
public class BindDeviceActivity extends BaseActivity<BindDevicePresenter> implements BindDeviceContract.View {

    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.qcl_current_shop_name)
    QConstraintLayout mQclCurrentShopName;
    @BindView(R.id.qcl_payment_store_name)
    QConstraintLayout mQclPaymentStoreName;
    @BindView(R.id.qcl_payment_store_id)
    QConstraintLayout mQclPaymentStoreId;
    @BindView(R.id.qcl_local_equipment_sn)
    QConstraintLayout mQclLocalEquipmentSn;
    @BindView(R.id.qcl_local_equipment_pn)
    QConstraintLayout mQclLocalEquipmentPn;
    @BindView(R.id.qcl_equipment_status)
    QConstraintLayout mQclEquipmentStatus;
    @BindView(R.id.btn_determine_binding)
    Button mBtnDetermineBinding;

    /**
     * Values from the launching intent; each stays null if its extra is absent. postBind sends
     * them as they are, and initView shows them when the device is not yet bound.
     */
    private String sid, mid, payStoreName;

    @Override
    public void initActivityComponent() {
        DaggerBindDeviceComponent.builder()
                .appComponent(getAppComponent())
                .bindDeviceModule(new BindDeviceModule(this))
                .build().inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            sid = intent.getStringExtra("extra_sid");
            mid = intent.getStringExtra("extra_mid");
            payStoreName = intent.getStringExtra("extra_pay_store_name");
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.binding_device));
        UserEntity.StoreBean storeBean = SPHelper.getUserEntity().getStore();
        mQclCurrentShopName.setRightContent(storeBean.getStoreName());
        // When the device is already bound, the payment store name and id come from the saved
        // payment store info instead of the intent extras. The button is hidden, so no second bind
        // can be started from this screen.
        boolean equipmentBind = SPHelper.getIsEquipmentBind();
        mBtnDetermineBinding.setVisibility(equipmentBind ? View.GONE : View.VISIBLE);
        PayStoreInfoEntity entity = SPHelper.getPayStoreInfoEntity();
        // A null saved entity shows an empty status instead of throwing.
        mQclEquipmentStatus.setRightContent(entity == null ? "" : entity.getEquipmentBindingState());
        if (equipmentBind) {
            mQclPaymentStoreName.setRightContent(entity == null ? "" : entity.getStoreName());
            mQclPaymentStoreId.setRightContent(entity == null ? "" : entity.getSid());
        } else {
            mQclPaymentStoreName.setRightContent(payStoreName);
            mQclPaymentStoreId.setRightContent(sid);
        }
        mQclLocalEquipmentSn.setRightContent(SystemHelper.getSN());
        mQclLocalEquipmentPn.setRightContent(SystemHelper.getPN());
    }

    @OnClick(R.id.btn_determine_binding)
    public void onViewClicked() {
        // Taps that come too fast are ignored, so repeated taps do not send several bind requests.
        if (!ViewUtil.isFastClick()) {
            mPresenter.postBind(sid, mid);
        }
    }

    @Override
    public void onBindSuccess(PayStoreInfoEntity entity) {
        // The store is switched only when the response carries a store id. The result arrives
        // later in changeStoreSuccess, and the key download below does not wait for it.
        if (!isEmpty(entity.getSid())) {
            mPresenter.changeStore(entity.getSid());
        }
        mBtnDetermineBinding.setVisibility(View.GONE);
        mQclEquipmentStatus.setRightContent(entity.getEquipmentBindingState());
        // Closes the merchant list screen if it is open.
        ActivityUtils.finishActivity(MyMerchantActivity.class);
        String merchantId = entity.getMchId3();
        String terminalId = entity.getThirdPartyNumber();
        // The key download needs both ids. A missing merchant id is reported first, then a missing
        // terminal id, and the download starts only when both are present.
        if (isEmpty(merchantId)) {
            showPrompt(getString(R.string.merchantId_empty));
        } else if (isEmpty(terminalId)) {
            showPrompt(getString(R.string.terminalId_empty));
        } else if (!isEmpty(merchantId) && !isEmpty(terminalId)) {
            downloadMasterKey(merchantId, terminalId);
        }
    }

    @Override
    public void changeStoreSuccess(UserEntity entity) {
        // The fresh entity from the server registers the push alias or token and is saved as login
        // info. The stored user entity keeps its other fields, takes only the new store, and is
        // then written back.
        PushUtils.setAliasOrToken(this, entity);
        UserEntity userEntity = SPHelper.getUserEntity();
        userEntity.setStore(entity.getStore());
        SaveInfo.saveLoginInfo(entity);
        SPHelper.setUserEntity(userEntity);
        SPHelper.setAccountHistoryStoreId(entity.getStore().getId());
        // Lets other screens react to the store switch; the event carries the entity returned by
        // the server.
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.CODE_SWITCHING_STORES, entity));
    }

    /**
     * 下载主密钥
     */
    private void downloadMasterKey(String merchantId, String terminalId) {
        // The steps run in sequence: sign-in starts only from the download's success callback, so
        // it never runs after a failed master key download. A failure shows the response message.
        PayHelper.downloadMasterKey(merchantId, terminalId, new PayHelper.PayCallListener() {
            @Override
            public void onSuccess(ResponseBuilder response) {
                signIn(merchantId, terminalId);
            }

            @Override
            public void onFail(ResponseBuilder response) {
                showPrompt(response.getMsg());
            }
        });
    }

    /**
     * 签到
     */
    private void signIn(String merchantId, String terminalId) {
        // Last step of the chain. Success has no action here, and failure shows the response
        // message.
        PayHelper.loadTrackKey(merchantId, terminalId, new PayHelper.PayCallListener() {
            @Override
            public void onSuccess(ResponseBuilder response) {

            }

            @Override
            public void onFail(ResponseBuilder response) {
                showPrompt(response.getMsg());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_device;
    }

}
