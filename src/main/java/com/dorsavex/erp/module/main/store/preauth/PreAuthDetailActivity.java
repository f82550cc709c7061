/*
 * Shows the stored details of a completed pre-authorization and lets the operator reprint its
 * slip, complete it for a chosen amount, or cancel it. The receipt entity read from the launching
 * Intent in initData feeds every display row and every payment parameter. Completing runs through
 * an amount popup and then a swipe-or-type chooser. Cancelling runs through a refund-password
 * popup, the presenter's check, checkRefundPswSuccess, and then its own chooser. Typed-card paths
 * call the RennemexPay SDK directly and end in dealPayResult, swipe paths hand off to another
 * screen, and a PRE_AUTH event arriving on the event bus closes this one.
 */
package com.dorsavex.erp.module.main.store.preauth;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.rennemex.jfpalpay.pos.PayCallStateListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.ListEntity;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.PrintResultEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.ResponseBuilder;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.view.popup.BottomMenuPopup;
import com.dorsavex.erp.module.main.my.setting.RefundPswPopup;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.dialog.DialogManager;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 预授权完成订单详情
 */
public class PreAuthDetailActivity extends BaseActivity<PreAuthDetailPresenter> implements PreAuthDetailContract.View, BottomMenuPopup.OnPopupItemClickListener {

    @BindView(R.id.cl_pay_type)
    QConstraintLayout cl_payType;
    @BindView(R.id.cl_amount)
    QConstraintLayout cl_amount;
    @BindView(R.id.cl_card_type)
    QConstraintLayout cl_cardType;
    @BindView(R.id.cl_card_no)
    QConstraintLayout cl_cardNo;
    @BindView(R.id.cl_voucher_no)
    QConstraintLayout cl_voucherNo;
    @BindView(R.id.cl_time)
    QConstraintLayout cl_time;
    @BindView(R.id.cl_batch)
    QConstraintLayout cl_batch;
    @BindView(R.id.cl_device_no)
    QConstraintLayout cl_deviceNo;

    @BindView(R.id.cl_business_name)
    QConstraintLayout cl_businessName;
    @BindView(R.id.cl_pay_business_no)
    QConstraintLayout cl_payBusinessNo;
    @BindView(R.id.cl_remark)
    QConstraintLayout cl_remark;
    @BindView(R.id.cl_tradeNo3)
    QConstraintLayout cl_tradeNo3;

    /**
     * Null when the Intent lacks the extra. initView copes with that, but legalParams, rePrintXYD
     * and both chooser handlers read it directly, so those paths require it to be set.
     */
    private ReceiptDetailEntity mReceiptDetailEntity;
    /**
     * Shared request map for the refund-password check. It is cleared before each use, so only the
     * newly entered password is sent.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();
    /**
     * Complete chooser, built lazily on first use and then reused.
     */
    BottomMenuPopup mPopup;
    /**
     * Amount confirmed in the input popup and read by onPopupItemClick. showChooseDialog's only
     * caller sets it first.
     */
    private String mAmount;
    private AmountInputPopup mInputPopup;
    private RefundPswPopup mRefundPswPopup;
    /**
     * Cancel chooser, kept apart from mPopup because its clicks go to mPopupItemClickListener
     * rather than to this activity.
     */
    BottomMenuPopup mPreCancelPopup;


    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_auth_complete_detail;
    }

    @Override
    public void initActivityComponent() {
        DaggerPreAuthDetailComponent
                .builder()
                .appComponent(getAppComponent())
                .preAuthDetailModule(new PreAuthDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returning true opts into the event bus, which onReceiveEvent relies on.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            // Stays null if the extra is absent.
            mReceiptDetailEntity = intent.getParcelableExtra("extra_receipt_detail_entity");
        }
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.pre_auth_details));
        cl_payType.setRightContent(getString(R.string.pre_auth));

        // Without an entity, only the title and payment-type rows are filled.
        if (null != mReceiptDetailEntity) {
            cl_amount.setRightContent(stringFormat(R.string.format_price, mReceiptDetailEntity.getPaymentAmount()));
            cl_cardNo.setRightContent(mReceiptDetailEntity.getCardNo());
            // Types 1 and 2 pick the two card labels; any other value leaves the card-type row
            // untouched.
            if (mReceiptDetailEntity.getPayCardType() == 1) {
                cl_cardType.setRightContent(getString(R.string.jj_card));
            } else if (mReceiptDetailEntity.getPayCardType() == 2) {
                cl_cardType.setRightContent(getString(R.string.dj_card));
            }
            cl_voucherNo.setRightContent(mReceiptDetailEntity.getPreAuthCode());
            cl_batch.setRightContent(mReceiptDetailEntity.getPaymentNo());
            cl_tradeNo3.setRightContent(mReceiptDetailEntity.getTradeNo3());
            cl_time.setRightContent(mReceiptDetailEntity.getCompleteTime());
            cl_deviceNo.setRightContent(mReceiptDetailEntity.getMachineNo());
            cl_payBusinessNo.setRightContent(mReceiptDetailEntity.getPaymentStoreId());
            cl_businessName.setRightContent(mReceiptDetailEntity.getPaymentStoreName());
            cl_remark.setRightContent(mReceiptDetailEntity.getRemark());
        }
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // Either code closes the details, including the PRE_AUTH_COMPLETE event that dealPayResult
        // posts itself. Other codes are ignored.
        switch (event.getCode()) {
            case Constants.EventCode.PRE_AUTH_COMPLETE:
            case Constants.EventCode.PRE_AUTH_CANCEL:
                finish();
                break;
        }
    }


    @OnClick({R.id.btn_print, R.id.btn_pre_cancel, R.id.btn_pre_complete})
    public void onClick(View view) {
        // Drops taps that follow the previous one too quickly, in addition to the debouncing set
        // up in the view binding.
        if (ViewUtil.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.btn_print://打印
                rePrintXYD();
                break;
            case R.id.btn_pre_cancel://撤销：校验数据、输入撤销密码、选择支付方式、发起支付
                // Both actions need the four fields legalParams checks. Cancel also needs the
                // reference number, because it goes into the cancel parameters.
                if (legalParams()) {
                    if (isEmpty(mReceiptDetailEntity.getRefNo())) {//检验流水号、不能为空
                        showPrompt(getString(R.string.batch_null_exception));
                    } else {
                        mRefundPswPopup = new RefundPswPopup(this, new RefundPswPopup.CallBack() {
                            @Override
                            public void onRefundConfirm(String password) {
                                mParams.clear();
                                mParams.put("passWord", password);
                                // The result arrives later through checkRefundPswSuccess, which
                                // opens the cancel chooser.
                                mPresenter.checkRefundPsw(mParams);
                            }
                        });
                        mRefundPswPopup.showPopupWindow();
                    }
                }
                break;
            case R.id.btn_pre_complete://完成：校验数据、输入预授权完成、选择支付方式、发起支付
                if (legalParams()) {
                    mInputPopup = new AmountInputPopup(this, new AmountInputPopup.OnSureListener() {
                        @Override
                        public void onSure(String amount) {
                            mAmount = amount;
                            showChooseDialog();
                        }
                    });
                    // Prefills the popup with the original amount. Whatever onSure returns becomes
                    // mAmount.
                    mInputPopup.setAmount(mReceiptDetailEntity.getPaymentAmount());
                    mInputPopup.showPopupWindow();
                }
                break;
        }
    }


    /**
     * Reprints the slip through PayHelper. The reference number and the original trade date are
     * both required, and an empty one shows a toast and skips the request. The remark is passed as
     * the third argument. On success with a non-null print result, the returned printId feeds a
     * follow-up dialog.
     */
    private void rePrintXYD() {
        String refNo = mReceiptDetailEntity.getRefNo();//流水号
        String oldTDate = mReceiptDetailEntity.getOldTradeDate();//交易日期
        String oldTwoDate = mReceiptDetailEntity.getRemark();

        if (isEmpty(refNo)) {
            showToast("srefNo is null");
        } else if (isEmpty(oldTDate)) {
            showToast("completTimestamp is null");
        } else {
            PayHelper.rePrintSalesSlip(refNo, oldTDate, oldTwoDate, new PayHelper.PayCallListener() {
                @Override
                public void onSuccess(ResponseBuilder builder) {
                    PrintResultEntity result = (PrintResultEntity) builder.getResult();
                    if (null != result) {
                        String printId = result.getPrintId();
                        showPrintTwoDialog(printId);
                    }
                }

                @Override
                public void onFail(ResponseBuilder builder) {
                    showPrompt(builder.getMsg());
                }
            });
        }
    }

    /**
     * Asks whether to print one more ticket. Confirming sends printId to the SDK; cancelling does
     * nothing.
     */
    private void showPrintTwoDialog(String printId) {
        DialogManager.showMultiDialog(this, "", getString(R.string.continue_printing_ticket), getString(R.string.sure), getString(R.string.cancel), new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialog, int which) {
                RennemexPay.getInstance().printReceipts(printId);
            }

            @Override
            public void onCancel(DialogInterface dialog, int which) {

            }
        });
    }


    /**
     * Builds the two-item list once. Position 0 is swipe card and 1 is typed card number, and
     * onPopupItemClick relies on that order.
     */
    private void showChooseDialog() {
        if (mPopup == null) {
            List<ListEntity> selectRemarkList = new ArrayList<>();
            selectRemarkList.add(new ListEntity(getString(R.string.swipe_card)));
            selectRemarkList.add(new ListEntity(getString(R.string.input_card_num)));
            mPopup = new BottomMenuPopup(this, selectRemarkList, this);
        }
        mPopup.showPopupWindow();
    }

    /**
     * Handles the complete chooser. Both branches build the same parameters from the entity and
     * mAmount, with the original trade date passed as oriBatchNo, and differ only in the boolean
     * flag. Position 0 (true) opens the swipe screen with code "10"; any other position (false)
     * calls the SDK directly.
     */
    @Override
    public void onPopupItemClick(String itemName, int position) {
        String remark = mReceiptDetailEntity.getRemark();
        String oriBatchNo = mReceiptDetailEntity.getOldTradeDate();//原商户交易日期
        String oriTransNo = mReceiptDetailEntity.getOriTransNo();//原交易流水号
        String preAuthCode = mReceiptDetailEntity.getPreAuthCode();//预授权号
        if (position == 0) {
            HashMap<String, Object> params = PayHelper.getPreAuthCompleteParams(mAmount, preAuthCode, oriBatchNo, oriTransNo, true, remark);
            NavigateHelper.startSwipeCardAct(this, params, "10", mAmount, Constants.TYPE_PREAUTH);
        } else {
            HashMap<String, Object> params = PayHelper.getPreAuthCompleteParams(mAmount, preAuthCode, oriBatchNo, oriTransNo, false, remark);
            preAuthCompleteByInput(params);
        }
    }

    /**
     * 预授权撤销 选择弹框
     */
    private void showPreCancelChooseDialog() {
        // Same item order as showChooseDialog, so the listener's positions line up.
        if (mPreCancelPopup == null) {
            List<ListEntity> selectRemarkList = new ArrayList<>();
            selectRemarkList.add(new ListEntity(getString(R.string.swipe_card)));
            selectRemarkList.add(new ListEntity(getString(R.string.input_card_num)));
            mPreCancelPopup = new BottomMenuPopup(this, selectRemarkList, mPopupItemClickListener);
        }
        mPreCancelPopup.showPopupWindow();
    }

    /**
     * Handles the cancel chooser in the same way as onPopupItemClick, with three differences. It
     * always uses the original payment amount rather than mAmount, it adds the reference number,
     * and it opens the swipe screen with code "11".
     */
    private BottomMenuPopup.OnPopupItemClickListener mPopupItemClickListener = new BottomMenuPopup.OnPopupItemClickListener() {
        @Override
        public void onPopupItemClick(String itemName, int position) {
            String amount = mReceiptDetailEntity.getPaymentAmount();
            String remark = mReceiptDetailEntity.getRemark();
            String oriBatchNo = mReceiptDetailEntity.getOldTradeDate();//原商户交易日期
            String oriTransNo = mReceiptDetailEntity.getOriTransNo();//原交易流水号
            String preAuthCode = mReceiptDetailEntity.getPreAuthCode();//预授权号
            String srefNo = mReceiptDetailEntity.getRefNo();
            if (position == 0) {
                HashMap<String, Object> params = PayHelper.getPreAuthCancelParams(amount, preAuthCode, oriBatchNo, oriTransNo, remark, srefNo,true);
                NavigateHelper.startSwipeCardAct(PreAuthDetailActivity.this, params, "11", amount, Constants.TYPE_PREAUTH);
            } else {
                HashMap<String, Object> params = PayHelper.getPreAuthCancelParams(amount, preAuthCode, oriBatchNo, oriTransNo, remark, srefNo,false);
                preAuthCancelByInput(params);
            }
        }
    };

    /**
     * Typed-card completion. The SDK reports through onSuccessCall, whose JSON goes to
     * dealPayResult together with the request parameters and a tag that identifies this path in
     * the exception report.
     */
    private void preAuthCompleteByInput(HashMap<String, Object> params) {
        RennemexPay.getInstance().ysqComplete(params, new PayCallStateListener() {
            @Override
            public void onSuccessCall(String data, Object... obj) {
                dealPayResult(data, params, "ysqComplete_input");
            }

            @Override
            public void onCallSwipeCardType(String s) {
                super.onCallSwipeCardType(s);
            }
        });
    }


    /* 预授权撤销
     *
     */
    private void preAuthCancelByInput(HashMap<String, Object> params) {
        // Typed-card cancellation, reported through dealPayResult under its own tag.
        RennemexPay.getInstance().ysqCancel(params, new PayCallStateListener() {
            @Override
            public void onSuccessCall(String data, Object... obj) {
                dealPayResult(data, params, "ysqCancel_input");
            }

            @Override
            public void onCallSwipeCardType(String s) {
                super.onCallSwipeCardType(s);
            }
        });
    }

    /**
     * Parses the SDK's JSON reply into a ResponseBuilder. On success it flags the result with
     * setXYD(true), posts PRE_AUTH_COMPLETE, opens the success receipt and closes. A failed reply,
     * or JSON that parses to null, shows a prompt whose confirm button closes the screen; the
     * prompt holds the message, or the raw JSON in the null case. The parameters, raw JSON and tag
     * are then reported through postCatchedException.
     */
    private void dealPayResult(String json, HashMap<String, Object> tempParams, String tag) {
        //JFPal回调返回结果为json数据
        ResponseBuilder<PayResultEntity> payResultDTO = GsonUtils.fromJson(json, new TypeToken<ResponseBuilder<PayResultEntity>>() {
        }.getType());
        if (null != payResultDTO) {
            if (payResultDTO.isSuccess()) {
                PayResultEntity result = payResultDTO.getResult();
                result.setXYD(true);
                EventBusUtil.sendEvent(new Event<>(Constants.EventCode.PRE_AUTH_COMPLETE));
                NavigateHelper.startSuccessfulReceiptAct(this, result);
                finish();
            } else {
                showPrompt(payResultDTO.getMsg(), new onDialogClickListener() {
                    @Override
                    public void onSure(DialogInterface dialog, int which) {
                        finish();
                    }

                    @Override
                    public void onCancel(DialogInterface dialog, int which) {

                    }
                });
                PayHelper.postCatchedException(tempParams, json, tag);
            }
        } else {
            showPrompt(json, new onDialogClickListener() {
                @Override
                public void onSure(DialogInterface dialog, int which) {
                    finish();
                }

                @Override
                public void onCancel(DialogInterface dialog, int which) {

                }
            });
            PayHelper.postCatchedException(tempParams, json, tag);
        }
    }


    /**
     * Checks the amount, original trade date, original transaction number and pre-auth code in
     * that order. The first empty field shows its own prompt and returns false, so each tap
     * reports at most one problem.
     */
    private boolean legalParams() {
        String amount = mReceiptDetailEntity.getPaymentAmount();
        String oriBatchNo = mReceiptDetailEntity.getOldTradeDate();//原商户交易日期
        String oriTransNo = mReceiptDetailEntity.getOriTransNo();//原交易流水号
        String preAuthCode = mReceiptDetailEntity.getPreAuthCode();//预授权号
        if (isEmpty(amount)) {
            showPrompt(getString(R.string.amount_null_exception));
            return false;
        }
        if (isEmpty(oriBatchNo)) {
            showPrompt(getString(R.string.date_null_exception));
            return false;
        }
        if (isEmpty(oriTransNo)) {
            showPrompt(getString(R.string.ori_trade_no_null_exception));
            return false;
        }
        if (isEmpty(preAuthCode)) {
            showPrompt(getString(R.string.voucher_num_null_exception));
            return false;
        }
        return true;
    }

    @Override
    public void checkRefundPswSuccess() {
        showPreCancelChooseDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RennemexPay.getInstance().destroy();
    }
}
