/*
 * Runs a cashier screen: an on-screen keypad builds an arithmetic expression in expressionString,
 * which is shown in mTvInput, evaluated with any selected member discount, and written
 * comma-formatted into tv_money. Tapping a payment method in PaymentView routes on its
 * payWayGroupBaseId either to a presenter payment request built from the shared mParams map, or
 * straight to a scan or quick-code screen. The presenter answers through the View callbacks, which
 * open swipe-card, quick-code or receipt screens. Cash first goes through a wipe-zero request and
 * CashPopup, whose confirmed amounts are kept in fields and read again when the receipt is built.
 * Some methods first need a location fix and resume with the stored mEntity afterwards, and bus
 * events reset the input or reload the payment-method list.
 */
package com.dorsavex.erp.module.main.cashier;

import android.Manifest;
import android.content.DialogInterface;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.CrmTradeEntity;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.PaymentDetailEntity;
import com.dorsavex.erp.app.entity.PaymentItemEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.entity.WipeZeroEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.view.ClearEditText;
import com.dorsavex.erp.app.view.PaymentView;
import com.dorsavex.erp.module.login.SaveInfo;
import com.dorsavex.erp.module.main.VirtualKeyboardView;
import com.dorsavex.erp.module.main.cashier.memberDiscount.MemberDiscountPopup;
import com.dorsavex.erp.module.main.cashier.payment.CashPopup;
import com.tgj.library.event.Event;
import com.tgj.library.utils.AMapManager;
import com.tgj.library.utils.Calculator;
import com.tgj.library.utils.EditTextCountUtil;
import com.tgj.library.utils.PermissionUtil;
import com.tgj.library.utils.TimeUtils;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements the presenter's View callbacks and receives keypad presses; the fields below keep the
 * expression, the entity waiting for a location fix and the cash values that must survive between
 * an asynchronous request and its callback.
 */
public class CashierFragment extends BaseFragment<CashierPresenter> implements CashierContract.View, VirtualKeyboardView.KeyBoardListener {

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_remark_limit)
    TextView tv_remark_limit;
    @BindView(R.id.et_remark)
    ClearEditText et_remark;
    @BindView(R.id.vkv_key_board)
    VirtualKeyboardView mVkvKeyBoard;
    @BindView(R.id.view_payment)
    PaymentView mPaymentView;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.cursor)
    View mCursor;
    @BindView(R.id.tv_input)
    TextView mTvInput;
    @BindView(R.id.sv)
    NestedScrollView mSv;
    /**
     * Starts and resets to "0"; a lone "0" is replaced rather than extended by the next digit key
     * (see isOverRange).
     */
    private String expressionString = "0";
    /**
     * Kept so onDestroy can unregister a listener whose fix has not arrived yet.
     */
    private AMapLocationListener mAmapListener;
    /**
     * Set before requestLocation or the failure popup runs; the location listener pays with it
     * once a position is found.
     */
    private PaymentItemEntity mEntity;
    /**
     * Matches the last operator plus any digits and point after it, so a bare trailing "+" also
     * matches; because the match must reach the end, find() yields "×4" for "12+3×4".
     */
    String decimalOptionalWithOpPattern = "[+\\-×÷][0-9]*\\.?[0-9]*$";
    /**
     * Needs at least one digit after the operator, so "5+" does not match while "5+3." does.
     */
    String decimalWithOpPattern = "[+\\-×÷][0-9]+\\.?[0-9]*$";
    /**
     * The whole expression is a single number with no operator, such as "12" or "12.".
     */
    String decimalOnlyPattern = "^[0-9]+\\.?[0-9]*$";
    /**
     * The expression ends in a number; operator keys check this so two operators never sit side by
     * side.
     */
    String decimalPattern = "[0-9]+\\.?[0-9]*$";
    private String mComputerResult = "0.00";
    /**
     * isRequestPayment is true while a non-silent pay-way list request runs, and
     * isRequestPaymentFail is true after the last one failed; onHiddenChanged reads both.
     */
    private boolean isRequestPayment = false;
    private boolean isRequestPaymentFail = false;
    /**
     * Digit limits per operand, checked in isOverRange; a two-character key such as "00" counts as
     * two digits.
     */
    public static int MAX_INTEGER_LENGTH = 9;

    public static int MAX_DECIMAL_LENGTH = 2;
    /**
     * Reused by every payment request; getParams clears and refills it, so only the latest call's
     * values are sent.
     */
    Map<String, Object> mParams = new ArrayMap<>();

    private CashPopup mCashPopop;
    /**
     * The cash fields come from the CashPopup confirmation. pay sends mCashAmountActual as the
     * amount, and toSuccessfulReceiptAct puts all of them on the receipt, so they must be set
     * before a cash payment is requested.
     */
    private String mCashVoiceContent;
    private String mCashAmountActual;
    private String mAmountInput;
    /**
     * Starts at "0" and is not reset by clearAll, unlike the voice content and actual amount.
     */
    private String mGiveChangeVoiceAmount = "0";
    /**
     * 会员/折扣弹窗 (MemberDiscountPopup) 选中的折扣, 85 为 8.5 折, -1 不打折
     */
    private MemberDiscountPopup mMemberDiscountPopup;
    /**
     * setComputeResult applies no discount for any value not above zero. clearAll does not reset
     * it, so a chosen discount stays on for the next sale.
     */
    private int mDiscount = -1;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_cashier;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initComponent() {
        DaggerCashierComponent.builder().appComponent(getAppComponent()).cashierModule(new CashierModule(this)).build().inject(this);
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case Constants.EventCode.RECEIVABLES_MONEY_SUCCESS:
                // A finished payment empties the remark, expression and cash values; the selected
                // discount is kept.
                clearAll();
                scrollToTop();
                break;
            case Constants.EventCode.CODE_SWITCHING_STORES:
                // Calls the presenter directly, so the POS pay-sid check and the isRequestPayment
                // flag in getPayWayConfig are not applied here.
                mPresenter.getPayWayConfig(false);
                UserEntity userEntity = SPHelper.getUserEntity();
                // The store name is refreshed only when a user is stored.
                if (userEntity!=null){
                    tv_store.setText(userEntity.getStore().getStoreName());
                }
                break;
            case Constants.EventCode.REFRESH_PAYWAY:
                // Silent reload, with no loading state recorded.
                mPresenter.getPayWayConfig(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onInitContentView(View view) {
        super.onInitContentView(view);
        // Input and amount start at zero to match the initial expressionString.
        mTvInput.setText("0");
        tv_money.setText("0.00");
        mVkvKeyBoard.setKeyBoardListener(this);
        // Caps the remark at 20 characters and shows the count in tv_remark_limit.
        EditTextCountUtil.getInstance().setTextCount(tv_remark_limit, et_remark, 20, true);
        mPaymentView.setClickListener(paymentOnClickListener);
        tv_store.setText(SPHelper.getStoreName());
        // The tapped view is passed along so the popup callback can write the chosen discount into
        // its label.
        view.findViewById(R.id.tv_member_discount).setOnClickListener(v -> showMemberDiscountPopup((TextView) v));
    }

    /**
     * 会员/折扣: 选中的折扣乘到合计上
     */
    private void showMemberDiscountPopup(final TextView entry) {
        // The popup and its listener are built once; later calls only register it on the event bus
        // again and show it.
        if (mMemberDiscountPopup == null) {
            mMemberDiscountPopup = new MemberDiscountPopup(getContext(), new MemberDiscountPopup.DiscountChangeListener() {
                @Override
                public void onDiscountChangeListener(int discount) {
                    mDiscount = discount;
                    // The label shows the discount divided by ten, so 85 becomes 8.5; zero or a
                    // negative value restores the default label.
                    entry.setText(discount > 0 ? String.format(getString(R.string.discounts_popup_discount), discount / 10f)
                            : getString(R.string.cashier_member_discount));
                    // Recomputes tv_money at once, so the new discount shows without another key
                    // press.
                    computeDiscountsResult();
                }
            }, mPresenter);
        }
        mMemberDiscountPopup.registerEventBus();
        mMemberDiscountPopup.showPopupWindow();
    }

    /**
     * Location callbacks store the entity first so that pay can resume with it after the fix.
     */
    PaymentView.ClickListener paymentOnClickListener = new PaymentView.ClickListener() {

        @Override
        public void onErpPay(PaymentItemEntity entity) {
            erpPay(entity);
        }

        @Override
        public void onShowPrompt() {
            showPrompt(getString(R.string.advanced_parts));
        }

        @Override
        public void onRequestLocation(PaymentItemEntity entity) {
            mEntity = entity;
            requestLocation();
        }

        @Override
        public void onShowLocateFailedPopup(PaymentItemEntity entity) {
            mEntity = entity;
            showLocateFailedPopup("");
        }

        @Override
        public void onOnlinePay(PaymentItemEntity entity) {
            pay(entity);
        }
    };

    public void pay(PaymentItemEntity entity) {
        // An empty result from checkAmount stops the payment before anything is sent.
        String amount = checkAmount();
        if (isEmpty(amount)) {
            return;
        }
        String payWayGroupBaseId = entity.getPayWayGroupBaseId();
        // Routes by payment group id; most cases fill mParams and ask the presenter to start a
        // payment, whose answer arrives in reqInitiatePaymentSuccess.
        switch (payWayGroupBaseId) {
            case "100000":
                if (SystemHelper.isPosDevice()) {//pos设备
                    //判断待机模式时间是否有效
                    if (SPHelper.getStandbyMode()) {
                        long currTimeMillis = System.currentTimeMillis();
                        long standbyModeTime = SPHelper.getStandbyModeTime();
                        long period = currTimeMillis - standbyModeTime;
                        if (period < 3600000L) {//待机时间在1个小时之内
                            // Commas are stripped, so "1,234.50" becomes "1234.50".
                            String amountccc = tv_money.getText().toString().trim().replace(",", "");
                            String payWayId = entity.getPayWayGroupBaseId();
                            HashMap<String, Object> quickCodeMap = PayHelper.getQuickCodeMap("", amountccc, entity.getPayWayGroupName(), payWayId, et_remark.getText().toString().trim(), 1);
                            NavigateHelper.startUnionPayScanAct(getActivity(), quickCodeMap, 0);
                        } else {//不在1个小时之内
                            SPHelper.setStandbyMode(false);
                            getParams(entity, payWayGroupBaseId);
                            mPresenter.reqInitiatePayment(mParams, entity);
                        }
                    } else {
                        SPHelper.setStandbyMode(false);
                        getParams(entity, payWayGroupBaseId);
                        mPresenter.reqInitiatePayment(mParams, entity);
                    }
                } else {
                    // Off POS devices this group goes straight to the quick-code screen without a
                    // server payment request.
                    startQuickCodeAct(entity, amount, payWayGroupBaseId);
                }
                break;
            case "100002":
                //普通刷卡
                getParams(entity, payWayGroupBaseId);
                mPresenter.reqInitiatePayment(mParams, entity);
                break;
            // These groups open the quick-code screen without a server payment request.
            case "100007":
            case "100008":
            case "100009":
                startQuickCodeAct(entity, amount, payWayGroupBaseId);
                break;
            case "100006":
                getParams(entity, payWayGroupBaseId);
                // Replaces the tv_money amount with the one confirmed in CashPopup, so wipeZero
                // and the popup must have run first.
                mParams.put("paymentAmount", mCashAmountActual);
                mPresenter.reqInitiatePayment(mParams, entity);
                break;
            default:
                getParams(entity, payWayGroupBaseId);
                mPresenter.reqInitiatePayment(mParams, entity);
                break;
        }
    }

    private void startQuickCodeAct(PaymentItemEntity entity, String amount, String payWayGroupBaseId) {
        // The id is empty here, while the 100000 branch of reqInitiatePaymentSuccess passes the id
        // returned by the server.
        HashMap<String, Object> quickCodeMap = PayHelper.getQuickCodeMap("", amount, entity.getPayWayGroupName(), payWayGroupBaseId, et_remark.getText().toString().trim(), 1);
        NavigateHelper.startQuickCodeAct(getActivity(), entity, null, quickCodeMap, 0);
    }

    /**
     * ERP支付
     */
    private void erpPay(PaymentItemEntity entity) {
        String payWayGroupBaseId = entity.getPayWayGroupBaseId();
        // Groups 100003 and 100005 do nothing here. Cash first asks the server for the wipe-zero
        // amount, and every other group pays directly.
        switch (payWayGroupBaseId) {
            case "100003":
            case "100005":
                break;
            case "100006":
                String amount = checkAmount();
                if (!isEmpty(amount)) {
                    wipeZero(entity);
                }
                break;
            default:
                pay(entity);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment shows again, a failed pay-way load is retried silently, and a
        // non-silent load still running gets its loading dialog back.
        if (!hidden && isRequestPaymentFail) {//获取支付方式加载失败
            getPayWayConfig(true);
        } else if (!hidden && isRequestPayment) {//获取支付流程中
            showLoadingDialog();
        }
        // The cursor is started only while the fragment is visible and stopped when it is hidden.
        if (hidden) {
            stopCursor();
        } else {
            showCursor();
        }
    }

    /**
     * 展示光标
     */
    public void showCursor() {
        if (mPresenter != null) {
            mPresenter.showCursor();
        }
    }

    /**
     * 隐藏光标
     */
    public void stopCursor() {
        if (mPresenter != null) {
            mPresenter.stopCursor();
        }
    }

    /**
     * 获取在线支付方式配置
     */
    public void getPayWayConfig(boolean isSilent) {
        if (SystemHelper.isPosDevice()) {
            // On POS devices nothing is requested until a pay sid is stored.
            if (!SaveInfo.hasPaySid()) return;
        }
        // Only non-silent loads mark a request in progress; the success and fail callbacks clear
        // the mark.
        if (!isSilent) {
            isRequestPayment = true;
        }
        if (mPresenter != null) {
            mPresenter.getPayWayConfig(isSilent);
        }
    }

    private void showLocateFailedPopup(String errMsg) {
        // The AMap error text is added below the standard message. OK starts a new location
        // request, and cancel leaves the payment undone.
        String content = getString(R.string.failed_to_locate_click_ok_to_relocate) + "\n" + errMsg;
        showPromptCanael(content, new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialog, int witch) {
                requestLocation();
            }

            @Override
            public void onCancel(DialogInterface dialog, int witch) {

            }
        });
    }

    public void requestLocation() {
        // Without a network connection only a toast is shown and no payment starts.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(App.getContext().getString(R.string.connect_exception));
            return;
        }
        String[] permissionArr = {Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        // If permission is refused or the dialog is cancelled, nothing happens and no payment
        // starts.
        requestPermission(permissionArr, new PermissionUtil.OnPermissionsCallback<String[]>() {
            @Override
            public void OnGrant() {
                showLoadingDialog(getString(R.string.locating));
                //高德地图定位
                mAmapListener = new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        // One-shot: the listener unregisters itself on the first callback, so
                        // later updates do not trigger another payment.
                        AMapManager.getInstance().unRegisterLocationListener(this);
                        dismissLoadingDialog();
                        double longitude = aMapLocation.getLongitude(); //位置信息-经度
                        double latitude = aMapLocation.getLatitude(); //位置信息-纬度
                        String errorMsg = "";
                        // A position of exactly 0,0 is treated as a failed fix.
                        if (0 == longitude && 0 == latitude) {
                            errorMsg += "errorCode:" + aMapLocation.getErrorCode() + "\nerrorMsg:" + aMapLocation.getLocationDetail();
                            //定位有误
                            showLocateFailedPopup(errorMsg);
                        } else {
                            // The fix and its time are stored before paying with the entity saved
                            // in mEntity.
                            SPHelper.setLongitude(longitude);
                            SPHelper.setLatitude(latitude);
                            SPHelper.setLocationTime(System.currentTimeMillis());
                            //定位成功
                            pay(mEntity);
                        }
                    }
                };
                AMapManager.getInstance().startLocation(mAmapListener);
            }

            @Override
            public void OnFailure(String[] permission) {
            }

            @Override
            public void OnPermissionsDialogCancel() {
            }
        }, getString(R.string.request_location_tip));
    }

    private String checkAmount() {
        String amount = tv_money.getText().toString();
        // The displayed amount still carries its commas; an amount PayHelper rejects becomes the
        // empty string, which callers treat as a stop.
        if (!PayHelper.legalAmount(amount)) {
            return "";
        }
        return amount;
    }

    private void clearAll() {
        et_remark.setText("");
        clear();
        // clear has already reset expressionString to "0" and recomputed tv_money; this keeps the
        // input line in step.
        mTvInput.setText(expressionString);
        mCashVoiceContent = "";
        mCashAmountActual = "";
    }

    @Override
    public void isShowCursor(boolean isShow) {
        // Called back by the presenter; the null check covers calls made while the view is not
        // bound.
        if (mCursor != null) {
            mCursor.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    private void getParams(PaymentItemEntity entity, String payWayGroupBaseId) {
        // Clearing first keeps values from an earlier method, such as the cash amount, out of this
        // request.
        mParams.clear();
        mParams.put("crmPayTypeId", entity.getCrmPayWayId());
        mParams.put("remark", et_remark.getText().toString().trim());
        // Pre-auth is flagged only for group 100004.
        mParams.put("isPreAuth", "100004".equals(payWayGroupBaseId));
        mParams.put("scanType", entity.getScanType());
        mParams.put("orderType", 1);
        mParams.put("tradeType", 2);
        // The amount is sent without thousands commas.
        String amount = tv_money.getText().toString().trim().replace(",", "");
        mParams.put("paymentAmount", amount);
        mParams.put("needTrade", false);
        mParams.put("payWayGroupBaseId", payWayGroupBaseId);
    }

    private CrmTradeEntity getCrmTradeEntity(PaymentDetailEntity data) {
        CrmTradeEntity entity = data.getCrmTrade();
        // A missing trade shows a prompt and returns null, and callers then skip navigation.
        if (entity == null) {
            entity = null;
            showPrompt("crmTrade is null");
        }
        return entity;
    }

    @Override
    public void getPayWayConfigSuccess(List<PaymentItemEntity> payWayConfig) {
        // Clearing both flags stops onHiddenChanged from retrying or reopening the dialog.
        isRequestPayment = false;
        isRequestPaymentFail = false;
        mPaymentView.setPaymentInfo(payWayConfig);
        dismissLoadingDialog();
    }

    @Override
    public void getPayWayConfigFail() {
        isRequestPayment = false;
        // Marks the failure so the next time the fragment is shown it retries silently.
        isRequestPaymentFail = true;
        dismissLoadingDialog();
    }

    /**
     * 抹零
     */
    private void wipeZero(PaymentItemEntity entity) {
        String amount = tv_money.getText().toString();
        // Commas are removed before the request; the answer returns in getWipeZeroSuccess with the
        // same payment entity.
        mPresenter.getWipeZero(amount.replace(",", ""), entity);
    }

    @Override
    public void getWipeZeroSuccess(WipeZeroEntity entity, PaymentItemEntity paymentItemEntity) {
        // With no wipe-zero data there is no popup and no payment.
        if (entity == null) {
            return;
        }
        // The popup is created once and reused; its amounts and callback are replaced on each
        // call.
        if (mCashPopop == null) {
            mCashPopop = new CashPopup(getContext());
        }
        String input = tv_money.getText().toString().replace(",", "");
        // Gives the popup the server's amount and wipe-zero amount together with the typed amount.
        mCashPopop.setAmount(entity.getAmount(), entity.getWipeZeroAmount(), input);
        mCashPopop.setCallBack(new CashPopup.CallBack() {
            @Override
            public void onConfirmPayClick(String cashAmount, String cashVoiceContent, String giveChangeVoiceAmount, String cashAmountInput) {
                mAmountInput = cashAmountInput;
                mGiveChangeVoiceAmount = giveChangeVoiceAmount;
                mCashAmountActual = cashAmount;
                mCashVoiceContent = cashVoiceContent;
                // These fields are set before pay, which sends mCashAmountActual and later builds
                // the receipt from them.
                pay(paymentItemEntity);
            }
        });
        mCashPopop.showPopupWindow();
    }

    @Override
    public void reqInitiatePaymentSuccess(PaymentDetailEntity data, PaymentItemEntity entity) {
        // A null answer stops here with a prompt.
        if (data == null) {
            showPrompt("data is null");
            return;
        }
        String payWayGroupBaseId = entity.getPayWayGroupBaseId();
        CrmTradeEntity crmTradeEntity;
        // Pre-auth (100004) and normal swipe (100002) open the swipe-card screen with the trade
        // amount. 100000 opens quick-code with the server's payment id and amount. Any other group
        // goes to the success check.
        switch (entity.getPayWayGroupBaseId()) {
            case "100004":
                //预授权刷卡
                crmTradeEntity = getCrmTradeEntity(data);
                if (crmTradeEntity != null) {
                    HashMap<String, Object> preAuthParams = PayHelper.getPreAuthParams(crmTradeEntity, et_remark.getText().toString());
                    NavigateHelper.startSwipeCardAct(getContext(), preAuthParams, payWayGroupBaseId, crmTradeEntity.getAmount(), 0);
                }
                break;
            case "100000":
                String id = data.getId();
                String paymentAmount = data.getPaymentAmount();
                String remark = et_remark.getText().toString().trim();
                HashMap<String, Object> quickCodeMap = PayHelper.getQuickCodeMap(id, paymentAmount, entity.getPayWayGroupName(), payWayGroupBaseId, remark, 1);
                crmTradeEntity = getCrmTradeEntity(data);
                if (crmTradeEntity != null) {
                    NavigateHelper.startQuickCodeAct(getActivity(), entity, crmTradeEntity, quickCodeMap, 0);
                }
                break;
            case "100002":
                //普通刷卡
                crmTradeEntity = getCrmTradeEntity(data);
                if (crmTradeEntity != null) {
                    HashMap<String, Object> swipeCardParams = PayHelper.getSwipeCardParams(crmTradeEntity, et_remark.getText().toString(), "");
                    NavigateHelper.startSwipeCardAct(getContext(), swipeCardParams, payWayGroupBaseId, crmTradeEntity.getAmount(), 0);
                }
                break;
            default:
                toSuccessfulReceiptAct(data, entity);
        }

    }

    /**
     * 跳转到成功收款页面
     */
    private void toSuccessfulReceiptAct(PaymentDetailEntity data, PaymentItemEntity entity) {
        String payWayGroupBaseId = entity.getPayWayGroupBaseId();
        String amount = tv_money.getText().toString().trim().replace(",", "");
        // Only a successful payment builds a receipt. Otherwise the server remark is shown, or a
        // default failure text when it is empty.
        if (data.isPaySuccess()) {
            PayResultEntity payResultEntity = new PayResultEntity();
            switch (payWayGroupBaseId) {
                case "100006":
                    //现金
                    payResultEntity.setVoiceContent(mCashVoiceContent);
                    payResultEntity.setAmount(AmountUtils.changeY2F(Double.parseDouble(mCashAmountActual)));
                    payResultEntity.setFormatAmount(mCashAmountActual);
                    payResultEntity.setInputAmount(AmountUtils.changeY2F(Double.parseDouble(mAmountInput)));
                    payResultEntity.setGiveChange(mGiveChangeVoiceAmount);
                    payResultEntity.setPayMethod("cash");
                    payResultEntity.setPayMethodPrintDesc(getString(R.string.cash));
                    break;
                default:
                    //其他
                    payResultEntity.setVoiceContent(PayHelper.getVoiceContent(entity.getPayWayGroupName(), amount));
                    payResultEntity.setAmount(AmountUtils.changeY2F(Double.parseDouble(amount)));
                    payResultEntity.setFormatAmount(amount);
                    payResultEntity.setPayMethod(entity.getPayWayGroupName());
                    payResultEntity.setPayMethodPrintDesc(entity.getPayWayGroupName());
                    break;
            }
            UserEntity userEntity = SPHelper.getUserEntity();
            payResultEntity.setMerchantName(SPHelper.getStoreName());
            payResultEntity.setOperatorNo(userEntity.getAccount());
            payResultEntity.setRemark(et_remark.getText().toString());
            // The server's completion time is reformatted for the printed receipt.
            payResultEntity.setDateTimeFormat(TimeUtils.getPrintDateTime(data.getCompleteTime(), "yyyy-MM-dd HH:mm:ss"));
            payResultEntity.setExtOrderId(data.getPaymentNo());
            payResultEntity.setPayWayGroupBaseId(payWayGroupBaseId);
            NavigateHelper.startSuccessfulReceiptAct(getActivity(), payResultEntity);
        } else {
            String msg = data.getRemark();
            if (isEmpty(msg)) {
                msg = getString(R.string.payment_failure);
            }
            showPrompt(msg);
        }
    }
    /**
     * Returns str with the key appended, or str unchanged after a toast when the current operand
     * would exceed MAX_DECIMAL_LENGTH decimals or MAX_INTEGER_LENGTH integer digits. A lone "0" is
     * dropped first, so "0" plus "5" gives "5".
     */
    private String isOverRange(String str, String keys) {
        if (str.equals("0")) {
            str = "";
        }
        // Zero keys never build a run of leading zeros. On empty input they give "0", after a bare
        // operator one "0" ("5+" plus "00" is "5+0"), and an operand that is already "0" stays as
        // it is.
        if (keys.equals("00") || keys.equals("0")) {
            if (str.equals("")) {
                return "0";
            }
            Matcher matcher = Pattern.compile(decimalOptionalWithOpPattern).matcher(str);
            if (matcher.find()) {
                if (matcher.start() + 1 == matcher.end()) {
                    return str + "0";
                }
                if (str.substring(matcher.start() + 1, matcher.end()).equals("0")) {
                    return str;
                }
            }
        }

        // With an operator present, only the last operand from decimalWithOpPattern is checked;
        // when str ends with the operator the key is appended without any check.
        if (str.contains("+") || str.contains("-") || str.contains("×") || str.contains("÷")) {
            String expression = null;
            Matcher matcher = Pattern.compile(decimalWithOpPattern).matcher(str);
            if (matcher.find()) {
                expression = matcher.group().substring(1);
            }
            if (str.substring(str.length() - 1).equals("+")
                    || str.substring(str.length() - 1).equals("-")
                    || str.substring(str.length() - 1).equals("×")
                    || str.substring(str.length() - 1).equals("÷")) {
                str = str + keys;
            } else {
                // Counts digits after the point: "12.3" plus "4" gives "12.34", and a further "5"
                // would make three and is refused. "3." splits into one part, so any key is
                // accepted.
                if (expression.contains(".")) {
                    String[] split = expression.split("\\.");
                    if (split.length > 1 && split[1] != null && split[1].length() + keys.length() > MAX_DECIMAL_LENGTH) {
                        ToastUtils.showShort(getString(R.string.store_return_goods_over_deciml) + MAX_DECIMAL_LENGTH + getString(R.string.parentheses_right));
                    } else {
                        str = str + keys;
                    }
                } else {
                    // With nine integer digits already present a tenth is refused; "00" needs room
                    // for two.
                    if (expression.length() + keys.length() > MAX_INTEGER_LENGTH) {
                        ToastUtils.showShort(getString(R.string.store_return_goods_over_integer) + MAX_INTEGER_LENGTH + getString(R.string.parentheses_right));
                    } else {
                        str = str + keys;
                    }
                }
            }

        } else {
            // Without an operator the same checks apply to the whole string.
            if (str.contains(".")) {
                String[] split = str.split("\\.");
                if (split.length > 1 && split[1] != null && split[1].length() + keys.length() > MAX_DECIMAL_LENGTH) {
                    ToastUtils.showShort(getString(R.string.store_return_goods_over_deciml) + MAX_DECIMAL_LENGTH + getString(R.string.parentheses_right));
                } else {
                    str = str + keys;
                }
            } else {
                if (str.length() + keys.length() > MAX_INTEGER_LENGTH) {
                    ToastUtils.showShort(getString(R.string.store_return_goods_over_integer) + MAX_INTEGER_LENGTH + getString(R.string.parentheses_right));
                } else {
                    str = str + keys;
                }
            }
        }
        return str;
    }
    /**
     * Writes the last operand, or the whole number, to tv_money; computeDiscountsResult then
     * evaluates the full expression with the discount. When the expression ends in an operator,
     * neither pattern matches and tv_money keeps its previous value.
     */
    public void getLastInputDecimal() {
        Matcher matcher = Pattern.compile(decimalWithOpPattern).matcher(expressionString);
        if (matcher.find()) {
            String expression = expressionString.substring(matcher.start() + 1, matcher.end());
            String tempComputeResult = AmountUtils.getCommaAmount(expression);
            tv_money.setText(tempComputeResult);
            mComputerResult = tempComputeResult;
        }
        Matcher matcher1 = Pattern.compile(decimalOnlyPattern).matcher(expressionString);
        if (matcher1.find()) {
            String tempComputeResult = AmountUtils.getCommaAmount(expressionString);
            tv_money.setText(tempComputeResult);
            mComputerResult = tempComputeResult;
        }
        computeDiscountsResult();
    }
    /**
     * True when the expression ends in a complete operand or is a single number, the cases
     * getResult can evaluate.
     */
    private boolean judgeExpression() {
        if (Pattern.compile(decimalWithOpPattern).matcher(expressionString).find()) {
            return true;
        }
        return Pattern.compile(decimalOnlyPattern).matcher(expressionString).find();
    }
    private void computeDiscountsResult() {
        if (judgeExpression()) {
            getResult();
        }
    }
    private void getResult() {
        // A plain number is parsed directly; otherwise × and ÷ become * and / for
        // Calculator.conversion.
        if (Pattern.compile(decimalOnlyPattern).matcher(expressionString).find()) {
            setComputeResult(Double.parseDouble(expressionString));
        } else {
            setComputeResult(Calculator.conversion(expressionString.replaceAll("×", "*").replaceAll("÷", "/")));
        }
    }
    private void setComputeResult(double value) {
        // The discount is a percentage: 19.99 with 85 gives 1699.15 / 100 = 16.9915, rounded
        // HALF_UP to 16.99. BigDecimal keeps the product exact before rounding.
        if (mDiscount > 0) {
            value = BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(mDiscount))
                    .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).doubleValue();
        }
        String keyResult = AmountUtils.getCommaAmount(value);
        // mComputerResult and tv_money hold the same formatted value.
        mComputerResult = keyResult;
        tv_money.setText(keyResult);
    }

    @Override
    public void onKeyBoardListener(int keyCode) {
        // Key codes follow keyboard position: 0–2 are 7–9, 4–6 are 4–6, 8–10 are 1–3 and 12 is 0.
        // Code 3 deletes, 7, 11 and 15 add +, - and ×, 13 adds a point and 14 clears.
        switch (keyCode) {
            case 0:
                expressionString = isOverRange(expressionString, "7");
                getLastInputDecimal();
                break;
            case 1:
                expressionString = isOverRange(expressionString, "8");
                getLastInputDecimal();
                break;
            case 2:
                expressionString = isOverRange(expressionString, "9");
                getLastInputDecimal();
                break;
            case 4:
                expressionString = isOverRange(expressionString, "4");
                getLastInputDecimal();
                break;
            case 5:
                expressionString = isOverRange(expressionString, "5");
                getLastInputDecimal();
                break;
            case 6:
                expressionString = isOverRange(expressionString, "6");
                getLastInputDecimal();
                break;
            case 8:
                expressionString = isOverRange(expressionString, "1");
                getLastInputDecimal();
                break;
            case 9:
                expressionString = isOverRange(expressionString, "2");
                getLastInputDecimal();
                break;
            case 10:
                expressionString = isOverRange(expressionString, "3");
                getLastInputDecimal();
                break;
            case 12:
                expressionString = isOverRange(expressionString, "0");
                getLastInputDecimal();
                break;
            case 13: {
                // After a bare operator the point key adds "0." ("5+" becomes "5+0."). After an
                // operand without a point it adds ".". An operand that already has a point is left
                // alone.
                Matcher matcher = Pattern.compile(decimalOptionalWithOpPattern).matcher(expressionString);
                if (matcher.find()) {
                    String text = matcher.group();
                    if (text.equals("+") || text.equals("-") || text.equals("×") || text.equals("÷")) {
                        expressionString = expressionString + "0.";
                    } else {
                        if (!text.contains(".")) {
                            expressionString = expressionString + ".";
                        }
                    }
                }
                // Covers expressions with no operator ("12" becomes "12.", "0" becomes "0."); it
                // cannot double a point added above, because that expression contains an operator.
                Matcher matcher1 = Pattern.compile(decimalOnlyPattern).matcher(expressionString);
                if (matcher1.find()) {
                    String text1 = matcher1.group();
                    if (!text1.contains(".")) {
                        expressionString = expressionString + ".";
                    }
                }
                getLastInputDecimal();
                break;
            }
            case 3:
                // Backspace turns "error" or any single character into "0"; otherwise it drops the
                // last character, so "5+3" becomes "5+".
                if (expressionString.equals("error")) {
                    expressionString = "0";
                } else if (expressionString.length() > 0) {
                    if (expressionString.length() == 1) {
                        expressionString = "0";
                    } else {
                        expressionString = expressionString.substring(0, expressionString.length() - 1);
                    }
                }
                getLastInputDecimal();
                break;
            case 14:
                clear();
                break;
            case 7:
                // Operators are added only after a number, so "5+" followed by "-" stays "5+";
                // they leave tv_money unchanged.
                if (Pattern.compile(decimalPattern).matcher(expressionString).find()) {
                    expressionString = expressionString + "+";
                }
                break;
            case 11:
                if (Pattern.compile(decimalPattern).matcher(expressionString).find()) {
                    expressionString = expressionString + "-";
                }
                break;
            case 15:
                if (Pattern.compile(decimalPattern).matcher(expressionString).find()) {
                    expressionString = expressionString + "×";
                }
                break;
            default:
                break;
        }
        // Every key, including ignored ones, refreshes the input line and scrolls back to the top.
        mTvInput.setText(expressionString);
        scrollToTop();
    }

    /**
     * 滚动到顶部
     */
    private void scrollToTop() {
        // Scrolls only when the view is not already at the top.
        if (mSv.getScrollY() != 0) {
            mSv.smoothScrollTo(0, 0);
        }
    }

    private void clear() {
        expressionString = "0";
        // Recomputing after the reset writes the zero amount to tv_money.
        computeDiscountsResult();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCursor();
        // Unregisters any location listener still waiting for a fix.
        AMapManager.getInstance().unRegisterLocationListener(mAmapListener);
    }
}
