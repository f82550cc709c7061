/*
 * Screen that confirms a member recharge order passed in the intent, shows its amount, loads the
 * payment methods and starts payment. PaymentView callbacks reach erpPay or onlinePay, which set
 * payment flags on the shared CreateRechargeOrder and ask the presenter to create the recharge
 * order. The presenter answers in postCreateRechargeOrderSuccess, which opens a card-swipe screen,
 * a quick-code screen or the success receipt, depending on payWayGroupBaseId. The cash path stores
 * the popup's amounts in fields that toSuccessfulReceiptAct reads later, so the popup confirmation
 * must come before that callback. A SUCCESS_RECHARGE event is sent on success, and this screen
 * closes on that event.
 */
package com.dorsavex.erp.module.main.store.member.memrecharge;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.CreateRechargeOrder;
import com.dorsavex.erp.app.entity.CrmTradeEntity;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.PaymentItemEntity;
import com.dorsavex.erp.app.entity.RechargeOrderEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.view.ClearEditText;
import com.dorsavex.erp.app.view.MoneyTextView;
import com.dorsavex.erp.app.view.PaymentView;
import com.dorsavex.erp.module.main.cashier.payment.CashPopup;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.EditTextCountUtil;
import com.tgj.library.utils.StatusBarUtil;
import com.tgj.library.utils.TimeUtils;

import java.util.List;

public class MemberRechargeConfirmActivity extends BaseActivity<MemberRechargeConfirmPresenter> implements MemberRechargeConfirmContract.View {

    @BindView(R.id.tv_receivable)
    TextView mTvReceivable;
    @BindView(R.id.tv_receivable_price)
    MoneyTextView mTvReceivablePrice;
    @BindView(R.id.et_remark)
    ClearEditText mEtRemark;
    @BindView(R.id.tv_remark_limit)
    TextView mTvRemarkLimit;
    @BindView(R.id.view_payment)
    PaymentView mViewPayment;

    /**
     * Order read from the "selectedData" extra, and it may be null. Each payment method mutates
     * this same object before its create-order request, so a field one attempt sets persists into
     * the next attempt unless that attempt overwrites it.
     */
    private CreateRechargeOrder order;
    /**
     * Payment item remembered across the location callbacks, so that onPay can run onlinePay with
     * the item that started the request.
     */
    private PaymentItemEntity mEntity;
    /**
     * 收现弹窗
     */
    private CashPopup mCashPopop;
    /**
     * Cash values captured in the popup callback and read by toSuccessfulReceiptAct when a cash
     * order succeeds. mGiveChangeVoiceAmount starts at "0", and the others stay null until a cash
     * confirmation happens.
     */
    private String mAmountInput;
    //找零的
    private String mGiveChangeVoiceAmount = "0";
    //支持两位以后所需数据
    private String mCashAmountActual;
    private String mCashVoiceContent;

    /**
     * mPresenter, which initView and every payment method call, is assigned by this inject call.
     * The module receives this activity as the contract View.
     */
    @Override
    public void initActivityComponent() {
        DaggerMemberRechargeConfirmComponent
                .builder()
                .appComponent(getAppComponent())
                .memberRechargeConfirmModule(new MemberRechargeConfirmModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    protected void initData() {
        // A missing extra yields null. An extra of another Serializable type makes the cast throw
        // ClassCastException.
        order = (CreateRechargeOrder) getIntent().getSerializableExtra("selectedData");
    }

    @Override
    protected void initView() {
        mToolbar.setLineViewVisibility(View.GONE);
        mToolbar.setTitleColor(R.color.white);
        setTitleText(getString(R.string.member_account));
        mToolbar.setTitleNavigationIcon(R.drawable.icon_white_arrow_left);

        // With no order, the amount stays unset, no payment methods are requested and PaymentView
        // gets no listener, so no payment can start from this screen.
        if (order != null) {
            mTvReceivablePrice.setTextMoney(order.getRechargeMoney(), 18);
            mPresenter.getPayWayConfig();
            mViewPayment.setClickListener(paymentOnClickListener);
        }

        // Links mTvRemarkLimit to mEtRemark through EditTextCountUtil with the argument 20. The
        // remark text itself is read later by erpPay, the swipe-card parameters, the quick-code
        // map and the receipt.
        EditTextCountUtil.getInstance().setTextCount(mTvRemarkLimit, mEtRemark, 20, true);
    }

    /**
     * onErpPay goes to erpPay and onOnlinePay goes straight to onlinePay. The two location
     * callbacks first store the item in mEntity and then run onlinePay from the listener's onPay.
     */
    PaymentView.ClickListener paymentOnClickListener = new PaymentView.ClickListener() {
        @Override
        public void onErpPay(PaymentItemEntity entity) {
            erpPay(entity);
        }

        @Override
        public void onShowPrompt() {
            MemberRechargeConfirmActivity.this.showPrompt(getString(R.string.advanced_parts));
        }

        @Override
        public void onRequestLocation(PaymentItemEntity entity) {
            mEntity = entity;
            MemberRechargeConfirmActivity.this.requestLocation(new ReqLocationListener() {
                @Override
                public void onPay() {
                    onlinePay(mEntity);
                }
            });
        }

        @Override
        public void onShowLocateFailedPopup(PaymentItemEntity entity) {
            mEntity = entity;
            MemberRechargeConfirmActivity.this.showLocateFailedPopup("", new ReqLocationListener() {
                @Override
                public void onPay() {
                    onlinePay(mEntity);
                }
            });
        }

        @Override
        public void onOnlinePay(PaymentItemEntity entity) {
            onlinePay(entity);
        }
    };

    /**
     * Routes by payWayGroupBaseId: 100000, 100007, 100008 and 100009 go to postScan, and 100002
     * goes to postSaleOrder. Any other code does nothing. Switching on a null String throws
     * NullPointerException.
     */
    private void onlinePay(PaymentItemEntity entity) {
        String payWayGroupBaseId = entity.getPayWayGroupBaseId();
        switch (payWayGroupBaseId) {
            case "100000":
            case "100007":
            case "100008":
            case "100009":
                //其它扫付
                postScan(entity);
                break;
            case "100002":
                //刷卡
                postSaleOrder(entity);
                break;
            default:
                break;
        }
    }


    /**
     * ---------------------------------------------------分割线以下是支付---------------------------------------------------
     */
    private void erpPay(PaymentItemEntity entity) {
        // The remark is copied when erpPay runs, so the cash path sends the remark as it was when
        // the popup opened, not as it is when the popup is confirmed.
        order.setRemark(mEtRemark.getEditableText().toString());
        String payWayGroupBaseId = entity.getPayWayGroupBaseId();
        // 100006 goes to cashPayment, and codes not listed here go to otherPayment.
        switch (payWayGroupBaseId) {
            case "100001":
            case "100003":
            case "100005":
                break;
            case "100006":
                //现金
                cashPayment(entity);
                break;
            default:
                //其它
                otherPayment(entity);
                break;
        }
    }

    /**
     * 其它支付方式
     *
     * @param entity
     */
    private void otherPayment(PaymentItemEntity entity) {
        // Sets the same fields as the cash confirm callback: the group id, crmPayTypeId from the
        // item's crmPayWayId, needTrade true, and preAuth and wipeZero false.
        order.setPayWayGroupBaseId(entity.getPayWayGroupBaseId());
        order.setCrmPayTypeId(entity.getCrmPayWayId());
        order.setPreAuth(false);
        order.setWipeZero(false);
        order.setNeedTrade(true);
        mPresenter.postCreateRechargeOrder(order, entity);
    }


    /**
     * 现金支付
     *
     * @param entity
     */
    private void cashPayment(PaymentItemEntity entity) {
        // The popup is created once and reused. Each call passes fresh amounts and a new callback
        // bound to this call's entity.
        if (mCashPopop == null) {
            mCashPopop = new CashPopup(this);
            mCashPopop.setSupportTwoDecimal(true);
        }
        // Strips grouping commas from the displayed amount, so "1,200.00" becomes "1200.00" before
        // it is passed to the popup.
        String receivable = mTvReceivablePrice.getText().toString().replace(",", "");
        mCashPopop.setAmount(AmountUtils.setScaleStringToDouble(order.getRechargeMoney(), 2), "0.00", receivable);
        mCashPopop.setCallBack(new CashPopup.CallBack() {
            @Override
            public void onConfirmPayClick(String cashAmountActual, String cashVoiceContent,
                                          String giveChangeVoiceAmount, String amountInput) {
                mAmountInput = amountInput;
                mGiveChangeVoiceAmount = giveChangeVoiceAmount;
                mCashAmountActual = cashAmountActual;
                mCashVoiceContent = cashVoiceContent;
                // Overwrites the order's recharge money with the popup's actual cash amount, and
                // sets paymentAmount to the amount entered. The receipt later reads the same
                // values back from the fields above.
                order.setRechargeMoney(cashAmountActual);
                order.setPaymentAmount(amountInput);

                order.setPayWayGroupBaseId(entity.getPayWayGroupBaseId());
                order.setCrmPayTypeId(entity.getCrmPayWayId());
                order.setPreAuth(false);
                order.setWipeZero(false);
                order.setNeedTrade(true);
                mPresenter.postCreateRechargeOrder(order, entity);
            }
        });
        mCashPopop.showPopupWindow();
    }

    /**
     * 其它扫付
     *
     * @param entity
     */
    private void postScan(PaymentItemEntity entity) {
        // Sets needTrade false and leaves crmPayTypeId untouched, so the order keeps whatever
        // crmPayTypeId it already holds.
        order.setPreAuth(false);
        order.setWipeZero(false);
        order.setNeedTrade(false);
        order.setPayWayGroupBaseId(entity.getPayWayGroupBaseId());
        mPresenter.postCreateRechargeOrder(order, entity);
    }

    /**
     * 刷卡(其他)
     */
    private void postSaleOrder(PaymentItemEntity entity) {
        // Same flags as postScan, plus crmPayTypeId and tradeType 0. onlinePay calls this only for
        // 100002, so the response takes the swipe-card branch.
        order.setPayWayGroupBaseId(entity.getPayWayGroupBaseId());
        order.setCrmPayTypeId(entity.getCrmPayWayId());
        order.setPreAuth(false);
        order.setWipeZero(false);
        order.setNeedTrade(false);
        order.setTradeType(0);
        mPresenter.postCreateRechargeOrder(order, entity);
    }

    /**
     * ---------------------------------------------------请求支付方式和下单回调---------------------------------------------------
     */
    /**
     * 支付列表回调
     *
     * @param list
     */
    @Override
    public void getPayWayConfigSuccess(List<PaymentItemEntity> list) {
        // Hands the list unchanged to PaymentView. This call arrives only when the presenter did
        // not skip the request.
        mViewPayment.setPaymentInfo(list);
    }

    @Override
    public void postCreateRechargeOrderSuccess(RechargeOrderEntity orderEntity, PaymentItemEntity entity) {
        // A null body is reported with a prompt, and no payment screen opens.
        if (orderEntity == null) {
            showPrompt(getString(R.string.data_exception) + "(data is null)");
            return;
        }

        // entity is the same item that was passed to postCreateRechargeOrder, so the branch
        // follows the method the user picked, not anything in the response.
        String payWayGroupBaseId = entity.getPayWayGroupBaseId();
        RechargeOrderEntity.PaymentBean payment = orderEntity.getPayment();
        switch (payWayGroupBaseId) {
            case "100002"://刷卡
                // getCrmTradeEntity shows its own prompt before it returns null, so returning here
                // needs no further message.
                CrmTradeEntity crmTradeEntity = getCrmTradeEntity(payment);
                if (crmTradeEntity == null) {
                    return;
                }
                NavigateHelper.startSwipeCardAct(this
                        , PayHelper.getSwipeCardParams(crmTradeEntity, mEtRemark.getText().toString(), "")
                        , payWayGroupBaseId
                        , crmTradeEntity.getAmount(), Constants.TYPE_MEMBER_RECHARGE_CONFIRM);
                break;

            case "100000":
                // On a POS device, code 100000 needs a valid crmTrade from the payment. On other
                // devices, it opens the quick-code screen with a null trade, as 100007 to 100009
                // always do.
                if (SystemHelper.isPosDevice()) {
                    CrmTradeEntity crmTradeEntity1 = getCrmTradeEntity(payment);
                    if (crmTradeEntity1 == null) {
                        return;
                    }
                    startQuickCodeAct(orderEntity, entity, payWayGroupBaseId, crmTradeEntity1);
                } else {
                    startQuickCodeAct(orderEntity, entity, payWayGroupBaseId, null);
                }
                break;
            case "100007":
            case "100008":
            case "100009":
                startQuickCodeAct(orderEntity, entity, payWayGroupBaseId, null);
                break;
            case "100006":
                // Cash uses the localized cash label as the method name, and other codes use the
                // item's group name.
                toSuccessfulReceiptAct(orderEntity, payWayGroupBaseId, payment, getString(R.string.cash));
                break;
            default:
                toSuccessfulReceiptAct(orderEntity, payWayGroupBaseId, payment, entity.getPayWayGroupName());
                break;
        }
    }

    /**
     * Only orderState 1 counts as success: it builds a PayResultEntity, opens the receipt screen,
     * sends SUCCESS_RECHARGE and finishes. Any other state shows a failure toast and keeps the
     * screen open for another attempt.
     */
    private void toSuccessfulReceiptAct(RechargeOrderEntity orderEntity, String payWayGroupBaseId, RechargeOrderEntity.PaymentBean payment, String payMethodName) {
        if (payment == null) {
            ToastUtils.showShort(getString(R.string.data_exception) + "(payment is null)");
            return;
        }
        int orderState = orderEntity.getOrderState();
        if (1 == orderState) {//1成功
            PayResultEntity entity = new PayResultEntity();
            entity.setComeType(Constants.TYPE_MEMBER_RECHARGE_CONFIRM);
            entity.setPayMethod(payMethodName);//支付方式
            entity.setMerchantName(SPHelper.getStoreName());
            entity.setOperatorNo(SPHelper.getUserEntity().getAccount());
            entity.setRemark(mEtRemark.getText().toString());
            //充值时间用订单完成时间
            entity.setDateTimeFormat(TimeUtils.getPrintDateTime(payment.getCompleteTime(), "yyyy-MM-dd HH:mm:ss"));//支付时间显示格式化
            entity.setPayMethodPrintDesc(payMethodName);
            entity.setExtOrderId(payment.getPaymentNo());//支付流水号
            entity.setPayWayGroupBaseId(payWayGroupBaseId);
            // The cash branch reports the amounts captured from the popup, including the change
            // given. Other codes derive voice text and amounts from the order's recharge money, so
            // "100.00" is parsed to 100.0 before AmountUtils.changeY2F converts it.
            switch (payWayGroupBaseId) {
                case "100006":
                    entity.setVoiceContent(mCashVoiceContent);
                    entity.setAmount(AmountUtils.changeY2F(Double.parseDouble(mCashAmountActual)));
                    entity.setFormatAmount(mCashAmountActual);
                    entity.setInputAmount(AmountUtils.changeY2F(Double.parseDouble(mAmountInput)));
                    entity.setGiveChange(mGiveChangeVoiceAmount);
                    break;
                default:
                    entity.setVoiceContent(PayHelper.getVoiceContent(payMethodName, order.getRechargeMoney()));
                    entity.setAmount(AmountUtils.changeY2F(Double.parseDouble(order.getRechargeMoney())));
                    entity.setFormatAmount(order.getRechargeMoney());
                    break;
            }

            NavigateHelper.startSuccessfulReceiptAct(this, entity);
            // Sent before finish() so that registered listeners learn of the recharge.
            // onReceiveEvent below also finishes on this code.
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SUCCESS_RECHARGE));
            finish();
        } else {
            ToastUtils.showShort(getString(R.string.failure_of_payment));
        }
    }

    /**
     * Copies amount, desResult, orgId and paymentNo from the payment's crmTrade into a new
     * CrmTradeEntity. It shows a prompt and returns null when the payment is null, when its state
     * is 2 (showing the payment's remark), or when crmTrade is missing.
     */
    private CrmTradeEntity getCrmTradeEntity(RechargeOrderEntity.PaymentBean payment) {
        if (payment == null) {
            showPrompt(getString(R.string.data_exception) + "(payment is null)");
            return null;
        }
        int state = payment.getState();
        if (2 == state) {//2无效
            showPrompt(payment.getRemark());
            return null;
        }
        RechargeOrderEntity.CrmTradeBean crmTrade = payment.getCrmTrade();
        if (crmTrade == null) {
            showPrompt(getString(R.string.data_exception) + "(crmTrade is null)");
            return null;
        }
        CrmTradeEntity crmTradeEntity = new CrmTradeEntity();
        crmTradeEntity.setAmount(crmTrade.getAmount());
        crmTradeEntity.setDesResult(crmTrade.getDesResult());
        crmTradeEntity.setOrgId(crmTrade.getOrgId());
        crmTradeEntity.setPaymentNo(crmTrade.getPaymentNo());
        return crmTradeEntity;
    }

    /**
     * Builds the quick-code map from the response's id and recharge money, the item's group name
     * and id, the trimmed remark and the constant 2. crmTradeEntity is non-null only for code
     * 100000 on a POS device.
     */
    private void startQuickCodeAct(RechargeOrderEntity orderEntity, PaymentItemEntity entity, String payWayGroupBaseId, CrmTradeEntity crmTradeEntity) {
        String payWayGroupName = entity.getPayWayGroupName();
        NavigateHelper.startQuickCodeAct(this, entity, crmTradeEntity
                , PayHelper.getQuickCodeMap(orderEntity.getId(), orderEntity.getRechargeMoney(), payWayGroupName, payWayGroupBaseId, mEtRemark.getText().toString().trim(), 2)
                , Constants.TYPE_MEMBER_RECHARGE_CONFIRM);
    }


    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // Closes this screen whenever a SUCCESS_RECHARGE event arrives, whether it was sent here
        // or elsewhere.
        if (event.getCode() == Constants.EventCode.SUCCESS_RECHARGE) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_recharge_confirm;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // onReceiveEvent relies on this flag being true.
        return true;
    }


}
