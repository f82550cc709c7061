/*
 * Shows the user's profile tab: name, account, avatar, current store, shift status and sign-in
 * icon. Extra rows and pull-to-refresh appear only on POS devices. When the view is created it
 * reads the saved user from SPHelper and asks the presenter for home data, plus pay-store info on
 * POS. Presenter callbacks then update the views and the saved shift flag. Clicks either open
 * other screens through NavigateHelper or start presenter requests, and received events refresh
 * the avatar, store and home data. Check-in runs postFindAny, shows CheckInPopup, sends the
 * confirmed choice through postCreate, and postCreateSuccess marks the shift as started.
 */
package com.dorsavex.erp.module.main.my;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.MyEntity;
import com.dorsavex.erp.app.entity.QueryWechatAuthEntity;
import com.dorsavex.erp.app.entity.ShiftsManageDto;
import com.dorsavex.erp.app.entity.StoreInfoDetailEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PushUtils;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.view.popup.CheckInPopup;
import com.dorsavex.erp.module.login.SaveInfo;
import com.dorsavex.erp.module.main.MainActivity;
import com.dorsavex.erp.module.main.cashier.CashierFragment;
import com.tgj.library.event.Event;
import com.tgj.library.utils.ImageLoader;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.dialog.DialogManager;
import com.tgj.library.view.dialog.onDialogClickListener;

/**
 * Implements CheckInPopup.ConfirmClick so popup confirmations come back to sureClick, and the
 * refresh listener so a pull calls onRefresh.
 */
public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View, CheckInPopup.ConfirmClick, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_sign_in)
    ImageView mIvSignIn;
    @BindView(R.id.qcl_jb_status)
    QConstraintLayout mQclJbStatus;
    @BindView(R.id.qcl_shift_management)
    QConstraintLayout mQclShiftManagement;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.qcl_bind_device)
    QConstraintLayout qcl_bind_device;
    @BindView(R.id.qcl_current_shop)
    QConstraintLayout mQclCurrentShop;
    @BindView(R.id.line_shift_management)
    View mLineShiftManagement;
    @BindView(R.id.tv_job_num)
    TextView mTvJobNum;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.qcl_hand_over_duty_info)
    QConstraintLayout mQclHandOverDutyInfo;

    @BindView(R.id.line4)
    View mLine4;
    @BindView(R.id.line5)
    View mLine5;


    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    /**
     * myEntity keeps the last non-null home result; userEntity is the saved user read when the
     * view is created.
     */
    MyEntity myEntity;
    UserEntity userEntity;
    /**
     * Set in sureClick so postCreateSuccess can show the chosen shift name; it stays empty until
     * the first confirmation.
     */
    private String shiftsManageName = "";
    private CheckInPopup mCheckInPopup;
    /**
     * Created on the first QR result and reused for later ones.
     */
    private WXQRCodePopup mPopup;
    /**
     * Becomes true once the cashier fragment's pay-way config has been requested, so later home
     * results do not request it again.
     */
    private boolean isRequestPayment;


    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    protected void initData() {


    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initComponent() {
        // The module receives this fragment as its view, so presenter callbacks come back here;
        // inject fills mPresenter, which later methods use.
        DaggerMyComponent.builder().appComponent(getAppComponent())
                .myModule(new MyModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitContentView(android.view.View view) {
        super.onInitContentView(view);
        userEntity = SPHelper.getUserEntity();
        // The request is only started here; its result arrives later in appMyHomeSuccess.
        getAppMyHome();
        mTvName.setText(userEntity.getUserName());
        mTvJobNum.setText(getString(R.string.my_job_num_) + userEntity.getAccount());
        setCurrentShopName(userEntity.getStore());//当前门店

        ImageLoader.loadCircleAvatar(userEntity.getHeadUrl(), iv_head);
        // On POS devices the bind-device and shift-management rows and their divider lines are
        // shown; on other devices all four are GONE.
        if (SystemHelper.isPosDevice()) {
            qcl_bind_device.setVisibility(android.view.View.VISIBLE);
            mLine5.setVisibility(android.view.View.VISIBLE);
            mQclShiftManagement.setVisibility(android.view.View.VISIBLE);
            mLineShiftManagement.setVisibility(android.view.View.VISIBLE);
        } else {
            qcl_bind_device.setVisibility(android.view.View.GONE);
            mLine5.setVisibility(android.view.View.GONE);
            mQclShiftManagement.setVisibility(android.view.View.GONE);
            mLineShiftManagement.setVisibility(android.view.View.GONE);
        }

        isShowCurrentShopArrow();

        // Pull-to-refresh exists only on POS. A pull re-requests pay-store info, and both its
        // success and error callbacks stop the spinner.
        if (SystemHelper.isPosDevice()) {
            mSrl.setEnabled(true);
            mSrl.setColorSchemeResources(R.color.colorPrimary);
            mSrl.setOnRefreshListener(this);
        } else {
            mSrl.setEnabled(false);
        }

        if (SystemHelper.isPosDevice()) {
            reqPayStoreInfo();
        }


    }
    /**
     * Arrow rule: on POS with no bound device it is shown, on POS with a bound device it is
     * hidden, and on any other device it is shown. This matches the current-shop click, which acts
     * only in the arrow cases.
     */
    private void isShowCurrentShopArrow() {
        if (SystemHelper.isPosDevice()) {
            if (!SPHelper.getIsEquipmentBind()) {
                mQclCurrentShop.showArrow();
            } else {
                mQclCurrentShop.hideArrow();

            }

        } else {
            mQclCurrentShop.showArrow();
        }

    }

    @OnClick({R.id.qcl_wx, R.id.iv_setting, R.id.qcl_jb_status, R.id.iv_sign_in,
            R.id.qcl_bind_device, R.id.qcl_current_shop, R.id.bg_user,
            R.id.qcl_my_customer_service, R.id.qcl_shift_management, R.id.tv_exit, R.id.qcl_opening_application})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.bg_user:
                NavigateHelper.startUserInfoAct(getContext());
                break;
            case R.id.iv_sign_in://上班签到
                // Lookup runs only when a store is saved and no shift is recorded; if a shift is
                // already running, the tap does nothing.
                if (!TextUtils.isEmpty(SPHelper.getStoreId())) {//    没选门店提示去选门店
                    if (!SPHelper.getShiftsFlowing()) {//没有上班流水 则调上班签到接口
                        mPresenter.postFindAny();
                    }
                } else {
                    showToast(getString(R.string.please_select_store));
                }
                break;
            case R.id.tv_exit:
                DialogManager.showMultiDialog(getString(R.string.tips), getString(R.string.determine_withdrawal), getString(R.string.sure), getString(R.string.cancel), new onDialogClickListener() {
                    @Override
                    public void onSure(DialogInterface dialog, int which) {
                        // Push registration and the saved token are cleared before the login
                        // screen opens, and the hosting activity is then finished.
                        PushUtils.deleteAliasOrToken();
                        SPHelper.setToken("");

                        NavigateHelper.startLogin(getContext());
                        if (getActivity() != null) {
                            getActivity().finish();
                        }

                    }

                    @Override
                    public void onCancel(DialogInterface dialog, int which) {
                    }
                });

                break;

            case R.id.iv_setting://设置
                NavigateHelper.startSettingAct(getContext());
                break;
            case R.id.qcl_current_shop://当前门店

                // POS with a bound device: nothing happens. POS without one: a toast asks the user
                // to bind first. Other devices: the store-switching screen opens.
                if (SystemHelper.isPosDevice()) {
                    if (!SPHelper.getIsEquipmentBind()) {
                        showToast(getString(R.string.please_bind_device_first));
                    }
                } else {
                    NavigateHelper.startSwitchingStores(getContext());
                }
                break;

            case R.id.qcl_bind_device://绑定设备
                // With no bound device the merchant screen opens; otherwise the bind-device screen
                // opens with three empty strings.
                if (!SPHelper.getIsEquipmentBind()) {
                    NavigateHelper.startMyMerchantAct(getContext());
                } else {
                    NavigateHelper.startBindDevice(getContext(), "", "", "");
                }
                break;

            case R.id.qcl_shift_management://班次管理
                NavigateHelper.startShiftManagement(getContext());
                break;
            case R.id.qcl_jb_status://交班状态
                NavigateHelper.startDetailsShift(getActivity(), 0, null);
                break;
            case R.id.qcl_wx:
                mPresenter.queryWechatAuth(SPHelper.getPaySid());
                break;
            case R.id.qcl_my_customer_service:
                //客服
                NavigateHelper.startCustomerService(getContext());
                break;
            case R.id.qcl_opening_application://我的开户申请: 支付门店的进件审核状态, 没有支付门店时同微信认证一样传 "0"
                mPresenter.requestAuditState(SaveInfo.hasPaySid() ? SPHelper.getPaySid() : "0");
                break;
        }
    }


    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case Constants.EventCode.CODE_UPDATE_HEADER_AVATAR_SUCCESS://更新用户头像
                String path = (String) event.getData();
                ImageLoader.loadCircleAvatar(path, iv_head);
                break;
            case Constants.EventCode.TO_BINDING:
                NavigateHelper.startMyMerchantAct(getContext());
                break;
            case Constants.EventCode.CHECK_MY://刷新 我的
                mPresenter.getAppMyHomeNoDialog();
                break;
            case Constants.EventCode.CODE_SWITCHING_STORES://切换门店成功

                // After a store switch, the arrow is checked again and the name is read from the
                // newly saved user, skipping a null user. Home data is then reloaded for the new
                // store.
                isShowCurrentShopArrow();

                UserEntity userEntity = SPHelper.getUserEntity();
                if (userEntity != null) {
                    setCurrentShopName(userEntity.getStore());//设置当前门店
                }
                getAppMyHome();

                break;

            case Constants.EventCode.GO_CHECK_IN:
                // Uses the same guard as the sign-in tap, so an event never starts a second
                // check-in while a shift is running.
                if (!TextUtils.isEmpty(SPHelper.getStoreId()) && !SPHelper.getShiftsFlowing()) {//没有上班流水 则调上班签到接口
                    mPresenter.postFindAny();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Appends the pay store id in full-width parentheses when it is non-empty. For example, a name
     * of "Shop A" with id "123" shows "Shop A（123）", while an empty id shows just "Shop A".
     */
    private void setCurrentShopName(UserEntity.StoreBean bean) {
        String storeName = bean.getStoreName();
        String payStoreId = bean.getPayStoreId();//支付门店id
        if (!isEmpty(payStoreId)) {
            payStoreId = "（" + payStoreId + "）";
            storeName = storeName + payStoreId;
        }

        mQclCurrentShop.setRightContent(storeName);

    }

    @Override
    public void appMyHomeSuccess(MyEntity myEntity) {
        // A null result is ignored, so the views keep their previous state.
        if (myEntity != null) {
            this.myEntity = myEntity;
            // Saving the flag matters because the sign-in tap and GO_CHECK_IN read it from
            // SPHelper, not from myEntity.
            SPHelper.setShiftsFlowing(myEntity.isShiftsFlowing());
            if (this.myEntity.isShiftsFlowing()) {//是否有交班流水
                // While a shift is running, the icon shows the signed-in drawable and the
                // shift-status row appears with the no-shift text.
                mIvSignIn.setFocusable(false);
                mIvSignIn.setImageResource(R.drawable.inset_sign_in);

                mQclJbStatus.setVisibility(View.VISIBLE);
                mLine4.setVisibility(android.view.View.VISIBLE);
                mQclJbStatus.setRightContent(getString(R.string.no_shift));

            } else {
                mIvSignIn.setImageResource(R.drawable.inset_un_sign_in);
                mQclJbStatus.setVisibility(View.GONE);
                mLine4.setVisibility(android.view.View.GONE);
            }


            mQclHandOverDutyInfo.getRightTextView().setText(this.myEntity.getShiftsManageName());

            if (!isRequestPayment) {//首次加载支付配置
                // The cashier fragment is reached through MainActivity. The flag is set only when
                // that fragment is found, so a later home result tries again if it was missing.
                if (getActivity() instanceof MainActivity) {
                    CashierFragment cashierFragment = ((MainActivity) getActivity()).getCashierFragment();
                    if (cashierFragment != null) {
                        cashierFragment.getPayWayConfig(false);
                        isRequestPayment = true;
                    }
                }
            }

        }
    }

    @Override
    public void postFindAnySuccess(ShiftsManageDto shiftsManageDto) {
        showPopup(shiftsManageDto);
    }

    @Override
    public void postCreateSuccess(String message) {
        // Updates the views locally to match the shift-running branch of appMyHomeSuccess instead
        // of reloading. It sets the saved flag to true so further sign-in taps send no new
        // request, and shows the name stored by sureClick.
        ToastUtils.showShort(message);
        SPHelper.setShiftsFlowing(true);
        mIvSignIn.setImageResource(R.drawable.inset_sign_in);
        mCheckInPopup.dismiss();
        mQclHandOverDutyInfo.getRightTextView().setText(shiftsManageName);
        mQclJbStatus.setVisibility(View.VISIBLE);
        mLine4.setVisibility(android.view.View.VISIBLE);
        mQclJbStatus.setRightContent(getString(R.string.no_shift));
    }

    /**
     * 微信QRCode
     *
     * @param entity
     */
    @Override
    public void queryWechatAuthSuccess(QueryWechatAuthEntity entity) {
        String stateTitle = entity.getStateTitle();//审批标题
        String qrcodeData = entity.getQrcodeData();
        String wechatMercId = entity.getWechatMercId();
        // With no QR data, a prompt shows the title and message, prefixed by a merchant-id line
        // when that id is non-empty. With QR data, the QR popup shows the code and id instead.
        if (isEmpty(qrcodeData)) {
            if (isEmpty(wechatMercId)) {
                showPrompt(stateTitle, entity.getMessage(), null);

            } else {

                showPrompt(stateTitle, getString(R.string.wechatMercId_) + wechatMercId + "\n" + entity.getMessage(), null);
            }

        } else {
            if (mPopup == null) {
                mPopup = new WXQRCodePopup(getContext());
            }
            mPopup.setImgAndId(qrcodeData, wechatMercId);
            mPopup.showPopupWindow();
        }
    }

    @Override
    public void requestAuditStateSuccess(StoreInfoDetailEntity entity) {
        // The audit screen opens only when the pay-channel audit is present; otherwise a
        // data-exception toast is shown.
        if (entity.getPayChannelAudit() != null) {
            NavigateHelper.startAuditStatusAct(getActivity(), entity);
        } else {
            ToastUtils.showShort(getString(R.string.data_exception));

        }
    }

    @Override
    public void reqPayStoreInfoSuccess() {
        mSrl.setRefreshing(false);
    }

    @Override
    public void reqPayStoreInfoError(String errorMessage) {
        error(errorMessage);

    }

    @Override
    public void changeStoreSuccess(UserEntity userEntity) {
        // Stops the spinner and passes the new user to SaveInfo.changeStore.
        mSrl.setRefreshing(false);
        SaveInfo.changeStore(userEntity);
    }

    @Override
    public void changeStoreError(String errorMessage) {
        error(errorMessage);
    }

    /**
     * Shared by both error callbacks: the spinner is stopped before the prompt, so it does not
     * keep spinning after a failure.
     */
    private void error(String message) {
        mSrl.setRefreshing(false);
        showPrompt(message);
    }

    private void showPopup(ShiftsManageDto shiftsManageDto) {
        // The popup is built once and later lookups only update its data. The amount and confirm
        // listener are applied again on every show.
        if (mCheckInPopup == null) {
            mCheckInPopup = new CheckInPopup(getContext(), shiftsManageDto);
        } else {
            mCheckInPopup.updateData(shiftsManageDto);
        }
        mCheckInPopup.setAmount();
        mCheckInPopup.showPopupWindow();
        mCheckInPopup.setConfirmClick(this);
    }

    @Override
    public void sureClick(String amount, String shiftsManageId, String shiftsManageName) {
        // The name is stored before the request so postCreateSuccess can display it. If mPresenter
        // is null, no request is sent and nothing else happens.
        this.shiftsManageName = shiftsManageName;
        if (mPresenter != null) {
            mPresenter.postCreate(amount, shiftsManageId);
        }
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    @Override
    public void onRefresh() {
        reqPayStoreInfo();
    }


    /**
     * Called when the view is created and after a store switch; the result comes back through
     * appMyHomeSuccess.
     */
    public void getAppMyHome() {
        mPresenter.getAppMyHome();
    }


    private void reqPayStoreInfo() {
        mPresenter.reqPayStoreInfo();
    }


}
