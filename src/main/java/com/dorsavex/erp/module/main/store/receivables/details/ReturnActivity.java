/*
 * Runs a refund (type 1), a revoke (type 2) or a pre-authorization revoke (type 3) against the
 * receipt passed in the intent; the type comes from the orderType extra. initData reads the
 * amount, type and ReceiptDetailEntity. initView sets up the amount field for that type, and the
 * button sends the user either to refund() or to a card-entry menu. A refund either goes to the
 * presenter (reqReturn or unionPayRefund), whose results come back through reqReturnSuccess or
 * unionPayRefundFail, or hands off to a card-swipe screen through NavigateHelper. A
 * direct-connection server reply continues into a no-card terminal refund, and the mPaymentNo
 * saved there is later used to report insufficient-amount events.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.rennemex.jfpalpay.pos.PayCallStateListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.ListEntity;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.ResponseBuilder;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.EntityUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.view.ClearEditText;
import com.dorsavex.erp.app.view.popup.BottomMenuPopup;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.TimeUtils;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 退款 / 撤销 / 预授权撤销
 */

public class ReturnActivity extends BaseActivity<ReturnPresenter> implements ReturnContract.View {
    @BindView(R.id.tv_refundable_amount)
    TextView mTvRefundableAmount;
    @BindView(R.id.btn)
    Button mBtn;
    @BindView(R.id.cet)
    ClearEditText mCet;

    /**
     * Receipt being refunded, read from the intent; refund() also writes out_refund_no, refund_fee
     * and nonce_str into it before passing it to unionPayRefund.
     */
    private ReceiptDetailEntity mEntity;
    /**
     * 1 refund, 2 revoke, 3 pre-auth revoke, -1 when the extra is missing; any other value leaves
     * the title and button untouched, and a click does nothing.
     */
    private int mReturnType;
    /**
     * Refundable amount as a string from the intent; it is the field's default, the upper bound
     * the watcher checks with parseDouble, and the fixed amount for both revoke types.
     */
    private String mAmount;

    /**
     * Built on the first showChooseDialog call and reused afterwards.
     */
    BottomMenuPopup mPopup;
    /**
     * Shared request map, cleared and refilled both by reqReturn and by the
     * INSUFFICIENT_REFUND_AMOUNT event, so it holds whichever request was built last.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();

    /*
     * 保留小数点的最大位数
     * */
    public static int MAX_DECIMAL_LENGTH = 2;
    /**
     * PaymentNo from the direct-connection response; it stays null until refundPosNoCard runs, and
     * insufficient-amount events are ignored while it is empty.
     */
    private String mPaymentNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_return;
    }

    @Override
    public void initActivityComponent() {
        // ReturnModule supplies this activity as the ReturnContract.View that
        // ReturnPresenter_Factory sets as the presenter's mRootView.
        DaggerReturnComponent.builder()
                .appComponent(getAppComponent())
                .returnModule(new ReturnModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Needed so onEventBusCome receives BACK_ORDER_DETAILS and INSUFFICIENT_REFUND_AMOUNT.
        return true;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mAmount = intent.getStringExtra("amount");
            // The -1 default marks a missing type, which is checked together with the entity
            // below.
            mReturnType = intent.getIntExtra("orderType", -1);
            mEntity = intent.getParcelableExtra("entity");
            // A missing type, a missing entity or no intent at all all lead to pleaseTryAgain.
            if (mReturnType == -1 || mEntity == null) {
                pleaseTryAgain();
            }
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        // Only types 1 to 3 configure the screen; refund is the only type where the amount stays
        // editable.
        switch (mReturnType) {
            case 1://退款
                setTitleText(getString(R.string.refund));
                mBtn.setText((getString(R.string.store_return_goods_submit)));

                mTvRefundableAmount.setVisibility(View.VISIBLE);
                //文字中带入可退金额
                mTvRefundableAmount.setText(getString(R.string.refundable_amount) + " " + mAmount);

                mCet.setText(mAmount);// 输入框中自动带入可退金额
                // Selecting all lets the first keystroke replace the prefilled full amount.
                mCet.selectAll();//进入页面后，“退款金额”栏位处于全选
                // The watcher is attached only in refund mode, after the prefill, so the initial
                // setText is not validated.
                mCet.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String temp = s.toString();
                        // An empty field is skipped so that clearing it does not reach
                        // parseDouble.
                        if (temp.equals("")) return;
                        // “.”后面超过2位时，删除最后输入的一位并提示
                        if (temp.indexOf(".") == 0) {
                            //以 "."开头时自动在其前补0
                            mCet.setText("0" + temp);
                            // setText fires the watcher again on the padded text, e.g. ".5"
                            // becomes "0.5" and is then checked as a normal number; the cursor is
                            // moved to the end.
                            mCet.setSelection(mCet.getText().toString().length());
                        } else {
                            if (temp.contains(".")) {
                                /*
                                 * 分割出小数点后面的位数是否超过最大长度
                                 * */
                                String[] splits = temp.split("\\.");
                                // Example: "12.345" splits into "12" and "345", which is 3 digits
                                // and over the limit of 2, so the last character is dropped,
                                // giving "12.34"; the return skips the bound check because setText
                                // re-runs the watcher on the shortened text.
                                if (splits.length > 1 && splits[1] != null && splits[1].length() > MAX_DECIMAL_LENGTH) {
                                    ToastUtils.showShort(getString(R.string.store_return_goods_over_deciml) + MAX_DECIMAL_LENGTH + getString(R.string.parentheses_right));
                                    mCet.setText(temp.substring(0, temp.length() - 1));
                                    mCet.setSelection(mCet.getText().toString().length());
                                    return;

                                }
                            }
                            double trPrice = Double.parseDouble(temp);
                            double maxPrice = Double.parseDouble(mAmount);
                            // With mAmount "50": input 60 shows the maximum toast and clears the
                            // field, while 50 (equal) and 30 (below) are kept unchanged.
                            if (maxPrice <= trPrice) {
                                if (maxPrice != trPrice) {
                                    //输入的金额大于可退金额，清空输入
                                    ToastUtils.showShort(getString(R.string.store_return_goods_max_return_amount) + AmountUtils.getAmountNoZero(maxPrice));
                                    mCet.setText("");
                                }
                            }
                        }

                    }
                });
                break;
            case 2:// 撤销
                setTitleText(getString(R.string.revoke));
                mBtn.setText(getString(R.string.submit));

                // Revokes always use the full amount, so the field is disabled and shows mAmount.
                mCet.setEnabled(false);
                mCet.setText(mAmount);
                break;
            case 3:// 预授权撤销
                setTitleText(getString(R.string.pre_auth_revoke));
                mBtn.setText(getString(R.string.submit));

                mCet.setEnabled(false);
                mCet.setText(mAmount);
                break;
        }
    }

    /**
     * Rejects an empty field and any amount equal to zero. Each rejection shows its own toast.
     */
    private boolean hasAmount() {
        // An empty field gets the "please input amount" toast; a value such as "0.00" parses to 0
        // and gets the "greater than 0" toast instead.
        if (mCet.getText().toString().equals("")) {
            ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.store_return_goods_refund_amount));
            return false;
        }
        if (Double.parseDouble(mCet.getText().toString().trim()) > 0) {
            return true;
        }
        ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.amount_greater_than_0));
        return false;
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        // Rapid repeat taps are dropped so a refund is not submitted twice.
        if (ViewUtil.isFastClick()) return;

        switch (mReturnType) {
            case 1://退款
                refund();
                break;
            case 2://撤销
            case 3://预授权撤销
                // Both revoke types need the card-entry choice before going to the swipe screen.
                showChooseDialog();
                break;
        }
    }

    private void showChooseDialog() {
        // The listener reads mReturnType when an item is clicked, not when the popup is built.
        if (mPopup == null) {
            List<ListEntity> list = new ArrayList<>();
            list.add(new ListEntity(getString(R.string.swipe_card)));
            list.add(new ListEntity(getString(R.string.input_card_num)));
            mPopup = new BottomMenuPopup(this, list, new BottomMenuPopup.OnPopupItemClickListener() {
                @Override
                public void onPopupItemClick(String content, int position) {
                    // Position 0 is swipe card and position 1 is manual card-number entry.
                    boolean isSwipeCard = position == 0;

                    switch (mReturnType) {
                        case 2://撤销
                            // The revoke label is passed only for manual entry; swipe passes an
                            // empty string in that slot.
                            HashMap<String, Object> params = PayHelper.getRevokeParams(mAmount, mEntity.getRefNo(), mEntity.getOriTransNo(), isSwipeCard, isSwipeCard ? "" : getString(R.string.revoke), "");
                            NavigateHelper.startSwipeCardRevokeAct(ReturnActivity.this, params, "12", mAmount, mReturnType);
                            break;
                        case 3://预授权撤销
                            // The completion timestamp is formatted as month and day ("MMdd") for
                            // the pre-auth revoke request.
                            HashMap<String, Object> preAuthRevokeParams = PayHelper.getPreAuthRevokeParams(mAmount, mEntity.getRefNo(), mEntity.getOriTransNo(), mEntity.getPreAuthCode(), TimeUtils.stringFormat(mEntity.getCompletTimestamp(), "MMdd"), "", isSwipeCard);
                            NavigateHelper.startSwipeCardRevokeAct(ReturnActivity.this, preAuthRevokeParams, "14", mAmount, mReturnType);
                            break;
                    }

                }
            });
        }
        mPopup.showPopupWindow();
    }

    private void refund() {
        if (!hasAmount()) return;

        /*支付通道 18：银联扫码退款
         * */
        if ("18".equals(mEntity.getPayChannelId())) {


            // On a non-POS device with no saved merchant id, the receipt's mchId3 is stored in
            // SPHelper, so later refunds reuse it.
            if (!SystemHelper.isPosDevice() && isEmpty(SPHelper.getUnionPayMchId())) {
                //非POS设备且未保存时，使用支付单的商户号
                SPHelper.setUnionPayMchId(mEntity.getMchId3());
            }

            // If the id is still empty (a POS without a saved id, or a receipt without one), the
            // user is prompted and no request is sent.
            if (isEmpty(SPHelper.getUnionPayMchId())) {
                showPrompt("请先获取银联前置商户号");
                return;
            }


            showLoadingDialog(getString(R.string.loading));
            // Each attempt gets a fresh refund number and nonce, and the entered amount is
            // converted with changeY2F before the entity is sent.
            mEntity.setOut_refund_no(EntityUtils.getUnionPayOrderNum());
            mEntity.setRefund_fee(AmountUtils.changeY2F(mCet.getText().toString().trim()));
            mEntity.setNonce_str(EntityUtils.getNonceStr());
            //银联扫码退款
            mPresenter.unionPayRefund(mEntity);
            // Returning here keeps the union-pay scan refund out of the pay-way switch below.
            return;
        }

        switch (mEntity.getPayWayId()) {
            case "7":
            case "8":

                // The direct flag is true only on a POS device with channel 17 and machine type 4;
                // every other 7/8 case goes through the gateway.
                if (SystemHelper.isPosDevice() && "17".equals(mEntity.getPayChannelId()) && 4 == mEntity.getMachineType() ) {
                    // POS直连退款
                    reqReturn(true );
                } else {
                    reqReturn(false);
                }
                break;
            case "3":
            case "4":
                // Pay ways 3 and 4 go to the card-swipe return screen instead of a server request.
                refundCard();
                break;
            default:
                reqReturn(false);
                break;
        }
    }

    /**
     * pos刷卡退款
     */
    private void refundCard() {
        String amount = mCet.getText().toString().trim();
        // Uses the entered amount rather than mAmount, so a partial refund reaches the swipe
        // screen.
        HashMap<String, Object> params = PayHelper.getRefundParams(amount, mEntity.getRefNo(), mEntity.getOriTransNo(), TimeUtils.stringFormat(mEntity.getCompletTimestamp(), "MMdd"), "", "");
        NavigateHelper.startSwipeCardReturnAct(this, params, "13", amount, mReturnType, null);
    }

    /*
     * request params
     PaymentId 支付单Id
     RefundAmount 退货金额
     IsDirectConnection true:直连请求 false:网关请求
     * */
    private void reqReturn(boolean direct) {
        // Clearing drops PaymentNo, State and Remark left over from an equipment notify.
        mParams.clear();
        mParams.put("PaymentId", mEntity.getId());
        mParams.put("RefundAmount", mCet.getText().toString().trim());
        mParams.put("IsDirectConnection", direct);
        mPresenter.reqReturn(mParams);
    }


    @Override
    public void reqReturnSuccess(ReturnEntity data, boolean isDirectConnection) {
        dismissLoadingDialog();
        // A direct reply continues with the terminal no-card refund; the state switch handles
        // gateway replies and union-pay query results, which the presenter always sends with
        // false.
        if (isDirectConnection) {
            refundPosNoCard(data );
        } else {
            //state 状态 1:交易中  3:交易成功
            switch (data.getState()) {
                case 1:
                    // State 1 opens the submitted screen and closes this one; state 3 opens the
                    // success screen but leaves this activity open; state 2 and unknown states
                    // show the remark.
                    NavigateHelper.startRefundSubmittedAct(this, data, true, false, mEntity);
                    finish();
                    break;
                case 3:
                    NavigateHelper.startReturnGoodsSuccessAct(this, data, true, null, false);
                    break;
                case 2:
                default:
                    showPrompt(data.getRemark());
                    break;
            }
        }
    }

    @Override
    public void unionPayRefundFail(String msg) {
        dismissLoadingDialog();

        // The refresh event is sent before the dialog, so the bill flow refreshes whatever the
        // user chooses; onSure also sends BACK_ORDER_DETAILS, which this activity itself handles.
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.BILL_FLOW_REFRESH));
        showPrompt(msg, new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialog, int which) {
                EventBusUtil.sendEvent(new Event<>(Constants.EventCode.BACK_ORDER_DETAILS));
                ReturnActivity.this.finish();
            }

            @Override
            public void onCancel(DialogInterface dialog, int which) {
            }
        });

    }


    /**
     * 无卡退款
     */
    private void refundPosNoCard(final ReturnEntity data) {
        // Saved for a later INSUFFICIENT_REFUND_AMOUNT notify.
        mPaymentNo = data.getPaymentNo();
        String payWayId = mEntity.getPayWayId();
        final String srefNo = mEntity.getRefNo();

        // Without the receipt's refNo no no-card refund is started, and a data-exception prompt is
        // shown.
        if (isEmpty(srefNo)) {
            showPrompt(getString(R.string.data_exception) + "(srefNo is null)");
            return;
        }
        String amount = mCet.getText().toString().trim();
        final HashMap<String, Object> params = PayHelper.getNoCardRefundParams(amount, mPaymentNo, srefNo, payWayId, "");

        PayHelper.noCardPayRefund(params, new PayCallStateListener() {
            @Override
            public void onSuccessCall(String result, Object... obj) {

                // The raw result string is parsed as ResponseBuilder<PayResultEntity>.
                ResponseBuilder<PayResultEntity> respResult = GsonUtils.fromJson(result, new TypeToken<ResponseBuilder<PayResultEntity>>() {
                }.getType());
                if (respResult.isSuccess()) {
                    PayResultEntity rlt = respResult.getResult();
                    rlt.setXYD(true);
                    // mReturnType != 0 is true for every type this screen configures (1 to 3).
                    NavigateHelper.startReturnGoodsSuccessAct(ReturnActivity.this, data, mReturnType != 0, rlt, false);
                } else {

                    // On failure the result is broadcast, its message is shown, and the request
                    // params with the raw response are passed to postCatchedException.
                    PayHelper.sendReturnResult(respResult);
                    showPrompt(respResult.getMsg());

                    PayHelper.postCatchedException(params, result, "noCardPayRefund");
                }


            }
        });

    }


    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            // Closes this screen, including when this activity sent the event from
            // unionPayRefundFail.
            case Constants.EventCode.BACK_ORDER_DETAILS:
                finish();
                break;
            case Constants.EventCode.INSUFFICIENT_REFUND_AMOUNT:
                // Ignored until a direct refund has set mPaymentNo.
                if (isEmpty(mPaymentNo)) {
                    return;
                }
                mParams.clear();
                mParams.put("PaymentNo", mPaymentNo);
                // Reports State 2 with the event data as Remark, reusing the shared mParams.
                mParams.put("State", 2);
                mParams.put("Remark", (String) event.getData());
                mPresenter.reqEquipmentNotify(mParams);
                break;
        }
    }
}
