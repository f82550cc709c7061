/*
 * Collects a QR payment for an order, either by scanning the customer's code with the camera
 * (passive mode) or by showing a receipt code image for the customer to scan (active mode). Intent
 * extras set the order amount, id, remark and payment type; a scan, or switching to active mode,
 * sends an order request through the presenter. The presenter answers in requestOrderSuccess,
 * which either finishes at once or calls doPay. doPay then polls the presenter for the result or
 * pays through PayHelper's no-card path. Every successful path builds a PayResultEntity, opens the
 * successful-receipt screen and finishes; mPaymentId must be set by an order response before a
 * repeat query or a record transfer.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Vibrator;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.core.ScanBoxView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.CrmTradeEntity;
import com.dorsavex.erp.app.entity.GetCrmPayOrderDetail;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.PaymentDetailEntity;
import com.dorsavex.erp.app.entity.PaymentItemEntity;
import com.dorsavex.erp.app.entity.PrintGoodsSalesSlipEntity;
import com.dorsavex.erp.app.entity.ResponseBuilder;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.PermissionUtil;
import com.tgj.library.utils.TextViewUtils;
import com.tgj.library.utils.VoiceUtils;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.HashMap;
import java.util.Map;

public class QuickCodeActivity extends BaseActivity<QuickCodePresenter> implements QuickCodeContract.View, QRCodeView.Delegate {

    @BindView(R.id.iv_flashlight)
    ImageView iv_flashlight;
    @BindView(R.id.zxingview)
    ZXingView mZXingView;
    @BindView(R.id.cl_top_btn)
    ConstraintLayout cl_top_btn;
    @BindView(R.id.cl_scan)
    ConstraintLayout cl_scan;
    @BindView(R.id.cl_qr_code)
    ConstraintLayout cl_qr_code;
    @BindView(R.id.tv_code_amount)
    TextView tv_code_amount;
    @BindView(R.id.tv_receivables)
    TextView tv_receivables;
    @BindView(R.id.tv_user_passive)
    TextView tv_user_passive;
    @BindView(R.id.tv_user_active)
    TextView tv_user_active;
    @BindView(R.id.tv_count_down)
    TextView tv_count_down;
    @BindView(R.id.iv_receipt_code)
    ImageView iv_receipt_code;

    /**
     * Supplies scanType, payWayGroupBaseId and crmPayWayId to every order request built in
     * getOrderParams.
     */
    private PaymentItemEntity mPaymentItemEntity;//默认选中的payItem
    /**
     * Loaded only for the shopping-cart and order-list entries; it is attached to the result and
     * also feeds the no-card print template.
     */
    private PrintGoodsSalesSlipEntity mPrintGoodsSalesSlipEntity; //开单成功后的详情
    /**
     * Created on first use and reused; shown when no-card polling ends without success.
     */
    private QuerySDKResultPopup mQuerySDKResultPopup;

    private int comeType;//1:会员充值 2:移动销售零售结算 3收银销售开单结算
    private int orderType;//订单类型
    private String mAmount;//单据金额
    private String orderId;//单据id
    private String remark;//单据备注
    private String mPaymentType;//付款类型

    /**
     * Holds the last scanned content; it is sent as codeStr in passive order requests and passed
     * into the no-card pay parameters.
     */
    private String qr_code;//二维码

    private final int TYPE_USER_PASSIVE = 0;//用户被扫
    private final int TYPE_USER_ACTIVE = 1;//用户主扫

    private boolean mFlash = false;
    /**
     * Set from each order response, whether or not a trade came back, so queryAgain and
     * transferToCash can refer to the same payment record.
     */
    private String mPaymentId;
    /**
     * Decides the tradeType sent with the order (2 with the scanned code, 1 without it). It also
     * decides whether doPay polls directly or shows a receipt code first.
     */
    private int type_user_behavior = TYPE_USER_PASSIVE;//用户行为 0:被扫 1:主扫
    /**
     * Filled only when active mode shows a receipt code. While it stays empty, each switch into
     * active mode sends a new order request; once set, switching back shows the image already
     * loaded.
     */
    private String qr_code_url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_code;
    }

    @Override
    public void initActivityComponent() {
        DaggerQuickCodeComponent.builder()
                .appComponent(getAppComponent())
                .quickCodeModule(new QuickCodeModule(this))
                .build().inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mPaymentItemEntity = intent.getParcelableExtra("extra_payment_item_entity");
            comeType = intent.getIntExtra("comeType", 0);
            if (comeType == Constants.TYPE_SHOPPING_CART || comeType == Constants.TYPE_SHOPPING_ORDER_LIST) {
                mPrintGoodsSalesSlipEntity = intent.getParcelableExtra("extra_print_goods_entity");
            }
            // The payment map is read without a null check, and orderType is unboxed from an
            // Integer, so callers must put every key read below.
            HashMap<String, Object> paymentMap = (HashMap<String, Object>) intent.getSerializableExtra("extra_payment_map");
            orderId = (String) paymentMap.get("orderId");
            mAmount = (String) paymentMap.get("amount");
            String mTitle = (String) paymentMap.get("title");
            remark = (String) paymentMap.get("remark");
            mPaymentType = (String) paymentMap.get("type");
            orderType = (int) paymentMap.get("orderType");
            // Thousands separators are removed so that later Double.parseDouble calls accept the
            // amount; for example "1,280.50" becomes "1280.50".
            if (mAmount.contains(",")) {
                mAmount = mAmount.replace(",", "");
            }
            mToolbar.setTextTitle(mTitle);
            mToolbar.setLineViewVisibility(View.GONE);
            String paymentAmount = "￥" + mAmount;
            // Enlarges every character after the leading currency sign, from index 1 to the end of
            // the string.
            TextViewUtils.setDiffSizeText(tv_code_amount, paymentAmount, 1, paymentAmount.length(), 21);
            String amountFormat = String.format(getString(R.string.receivable_amount), paymentAmount);
            // Locates the first occurrence of the bare amount inside the formatted receivable
            // text, so that only the amount span is enlarged; for "12.50" the span covers exactly
            // those five characters.
            int indexStart = amountFormat.indexOf(mAmount);
            int indexEnd = indexStart + mAmount.length();
            TextViewUtils.setDiffSizeText(tv_receivables, amountFormat, indexStart, indexEnd, 21);
            // For this payment type the mode switch is hidden and the scan box is moved down, so
            // the page stays in passive mode.
            if ("100000".equals(mPaymentType)) {//只有被扫
                onlyUserPassive();
            }
        }
    }

    @Override
    protected void initView() {
        requestPermission();
    }

    /**
     * 请求相机权限
     */
    private void requestPermission() {
        // Scanning is wired up only after the camera grant; a denial or a cancelled rationale
        // dialog shows a toast and closes the page.
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionUtil.OnPermissionsCallback<String[]>() {
            @Override
            public void OnGrant() {
                // The delegate is set before the camera starts so that scan results reach
                // onScanQRCodeSuccess.
                mZXingView.setDelegate(QuickCodeActivity.this);
                //权限被允许开启
                mZXingView.startCamera();
                startSpot();
            }

            @Override
            public void OnFailure(String[] strings) {
                ToastUtils.showShort(getString(R.string.camera_privileges_are_disabled));
                finish();
            }

            @Override
            public void OnPermissionsDialogCancel() {
                ToastUtils.showShort(getString(R.string.application_for_cancellation));
                finish();
            }
        }, getString(R.string.required_permissions_camera));
    }

    /**
     * 只有被扫,隐藏顶部按钮,扫描框调整
     */
    private void onlyUserPassive() {
        cl_top_btn.setVisibility(View.GONE);
        ScanBoxView scanBoxView = mZXingView.getScanBoxView();
        if (scanBoxView != null) {
            scanBoxView.setTopOffset(SizeUtils.dp2px(120));
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded by the permission check, so before the first grant this does nothing and the
        // grant callback starts scanning instead.
        startSpot();
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
        // The RennemexPay instance is released only after the activity itself is torn down.
        RennemexPay.getInstance().destroy();
    }

    /**
     * 打开扫码
     */
    private void startSpot() {
        if (hasCameraPermission()) {
            mZXingView.startSpotAndShowRect();
        }
    }

    /**
     * 关闭扫码
     */
    private void stopSpot() {
        // Besides stopping recognition, this forces the flashlight off and resets the icon and
        // mFlash, so the toggle state matches the hardware after leaving passive mode.
        mZXingView.stopSpotAndHiddenRect();//关闭扫码 隐藏扫描框
        mZXingView.closeFlashlight();//关闭闪关灯
        iv_flashlight.setImageResource(R.drawable.inset_flash_light_off);
        mFlash = false;
    }

    /**
     * 震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        VoiceUtils.init().playVoice();  //播放声音
        vibrate();  //震动
        qr_code = result;
        requestOrderInfo();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @OnClick({R.id.iv_flashlight, R.id.tv_user_passive, R.id.tv_user_active})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_user_passive:
                onClickUserPassive();
                break;
            case R.id.tv_user_active:
                onClickUserActive();
                break;
            case R.id.iv_flashlight:
                toggleFlashLight();
                break;
        }
    }

    /**
     * mFlash is flipped only after the hardware call, so it always records the state just applied.
     */
    private void toggleFlashLight() {
        if (!mFlash) {
            iv_flashlight.setImageResource(R.drawable.inset_flash_light_on);
            mZXingView.openFlashlight();
        } else {
            iv_flashlight.setImageResource(R.drawable.inset_flash_light_off);
            mZXingView.closeFlashlight();
        }
        mFlash = !mFlash;
    }

    //用户行为切换(被扫 主扫)
    private void onClickUserPassive() {
        // Re-selecting the current mode does nothing; otherwise the scan views come back and
        // recognition restarts.
        if (type_user_behavior != TYPE_USER_PASSIVE) {
            type_user_behavior = TYPE_USER_PASSIVE;
            tv_user_passive.setTextColor(getResources().getColor(R.color.text_333));
            tv_user_active.setTextColor(getResources().getColor(R.color.text_999));
            cl_qr_code.setVisibility(View.GONE);
            cl_scan.setVisibility(View.VISIBLE);
            mZXingView.setVisibility(View.VISIBLE);
            startSpot();
        }
    }

    private void onClickUserActive() {
        // Leaving passive mode hides the scanner and stops recognition. An order request is sent
        // only if no receipt code has been loaded yet.
        if (type_user_behavior != TYPE_USER_ACTIVE) {
            type_user_behavior = TYPE_USER_ACTIVE;
            tv_user_active.setTextColor(getResources().getColor(R.color.text_333));
            tv_user_passive.setTextColor(getResources().getColor(R.color.text_999));
            cl_qr_code.setVisibility(View.VISIBLE);
            cl_scan.setVisibility(View.GONE);
            mZXingView.setVisibility(View.GONE);
            stopSpot();
            if (isEmpty(qr_code_url)) {
                requestOrderInfo();
            }
        }
    }

    /**
     * 获取到在线支付结果，跳转收款成功页面
     *
     * @param bean 在线支付结果
     */
    @Override
    public void getPayResultSuccess(GetCrmPayOrderDetail bean) {
        toSuccessfulReceiptAct(bean, false);
    }

    /**
     * Builds the success record from a queried payment. When isScanRecord is true, the
     * record-transfer path is used and a fixed label replaces the pay-way mapping.
     */
    private void toSuccessfulReceiptAct(GetCrmPayOrderDetail bean, boolean isScanRecord) {
        PayResultEntity entity = new PayResultEntity();
        // The numeric amount is converted from the parsed display string with
        // AmountUtils.changeY2F, while the unparsed string is kept as the formatted amount.
        entity.setAmount(AmountUtils.changeY2F(Double.parseDouble(mAmount)));
        entity.setFormatAmount(mAmount);
        entity.setExtOrderId(bean.getPaymentNo());//支付单号
        entity.setPayOrderId(bean.getSrefNo());
        entity.setOperatorNo(SPHelper.getUserCode());//操作人编号、柜组客户端获取
        if (isScanRecord) {//计入战绩
            entity.setPayMethod("扫码记账");
            entity.setPayMethodPrintDesc("扫码记账");
        } else {
            //微信WXZF ZFBZF  银联UNIONZF
            String payWayName = bean.getPayWayName();
            // The three known pay-way names map to fixed method codes and print labels; any other
            // name is used unchanged for both.
            switch (payWayName) {
                case "微信":
                    entity.setPayMethod("WXZF");
                    entity.setPayMethodPrintDesc("微信");
                    break;
                case "支付宝":
                    entity.setPayMethod("ZFBZF");
                    entity.setPayMethodPrintDesc("支付宝");
                    break;
                case "银联二维码":
                    entity.setPayMethod("UNIONZF");
                    entity.setPayMethodPrintDesc("银联");
                    break;
                default:
                    entity.setPayMethod(payWayName);
                    entity.setPayMethodPrintDesc(payWayName);
                    break;
            }
        }
        entity.setRemark(remark);
        entity.setSid(SPHelper.getStoreId());//门店id,柜组客户端获取
        entity.setMerchantName(SPHelper.getStoreName());//商户名称、柜组客户端获取
        entity.setDateTimeFormat(bean.getOldTradeDate());//支付时间
        entity.setXYD(false);
        entity.setComeType(comeType);
        // Only the member-recharge entry is notified by event. The sales entries instead get the slip
        // attached, which was only loaded for types 2 and 3.
        if (comeType == Constants.TYPE_MEMBER_RECHARGE_CONFIRM) {//会员充值,发送充值成功通知
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SUCCESS_RECHARGE));
        }
        if (comeType == Constants.TYPE_SHOPPING_CART || comeType == Constants.TYPE_SHOPPING_ORDER_LIST) {
            entity.setSlipEntity(mPrintGoodsSalesSlipEntity);
        }
        NavigateHelper.startSuccessfulReceiptAct(this, entity);
        finish();
    }

    @Override
    public void getJiFuPayResultFail(String msg) {
        showFailDialog(msg);
    }

    private void showFailDialog(String msg) {
        // Posted to the UI thread so it can be called from presenter or payment callbacks;
        // confirming resumes scanning and cancelling leaves the page as it is.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPrompt(msg, new onDialogClickListener() {
                    @Override
                    public void onSure(DialogInterface dialog, int which) {
                        if (mZXingView != null) {
                            mZXingView.startSpot();//重新扫码
                        }
                    }

                    @Override
                    public void onCancel(DialogInterface dialog, int which) {

                    }
                });
            }
        });
    }

    //下单请求成功
    @Override
    public void requestOrderSuccess(PaymentDetailEntity bean) {
        // A state of 2 is treated as a failed order and its remark is shown; any other state goes
        // on to the trade check.
        if (2 == bean.getState()) {
            showFailDialog(bean.getRemark());
        } else {
            CrmTradeEntity crmTrade = bean.getCrmTrade();//交易信息
            // A missing trade still goes to doPay, which can poll in passive mode on a trade
            // device but reports a data error on every other path.
            if (crmTrade == null) {
                mPaymentId = bean.getId();
                doPay(crmTrade, bean.getId());
            } else {
                //备份一下支付流水ID
                mPaymentId = bean.getId();
                // Only a passive trade already marked 1 finishes at once; in active mode doPay
                // always runs so the receipt code is shown and polled.
                if (type_user_behavior == TYPE_USER_PASSIVE && 1 == crmTrade.getTradeState()) {//已付款
                    toSuccessfulReceiptAct(crmTrade);
                } else {
                    doPay(crmTrade, bean.getId());
                }
            }
        }
    }

    /**
     * Same mapping as the queried-payment overload, but built from the trade in the order
     * response; no payOrderId is set and there is no record-transfer branch.
     */
    private void toSuccessfulReceiptAct(CrmTradeEntity entity) {
        PayResultEntity resultEntity = new PayResultEntity();
        resultEntity.setAmount(AmountUtils.changeY2F(Double.parseDouble(mAmount)));
        resultEntity.setFormatAmount(mAmount);
        resultEntity.setExtOrderId(entity.getPaymentNo());//支付单号
        resultEntity.setOperatorNo(SPHelper.getUserCode());//操作人编号、柜组客户端获取
        //微信WXZF ZFBZF  银联UNIONZF
        String payWayName = entity.getPayWayName();
        switch (payWayName) {
            case "微信":
                resultEntity.setPayMethod("WXZF");
                resultEntity.setPayMethodPrintDesc("微信");
                break;
            case "支付宝":
                resultEntity.setPayMethod("ZFBZF");
                resultEntity.setPayMethodPrintDesc("支付宝");
                break;
            case "银联二维码":
                resultEntity.setPayMethod("UNIONZF");
                resultEntity.setPayMethodPrintDesc("银联");
                break;
            default:
                resultEntity.setPayMethod(payWayName);
                resultEntity.setPayMethodPrintDesc(payWayName);
                break;
        }
        resultEntity.setRemark(remark);
        resultEntity.setSid(SPHelper.getStoreId());//门店id,柜组客户端获取
        resultEntity.setMerchantName(SPHelper.getStoreName());//商户名称、柜组客户端获取
        resultEntity.setDateTimeFormat(entity.getOldTradeDate());//支付时间
        resultEntity.setXYD(false);
        resultEntity.setComeType(comeType);
        if (comeType == Constants.TYPE_MEMBER_RECHARGE_CONFIRM) {//会员充值,发送充值成功通知
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SUCCESS_RECHARGE));
        }
        if (comeType == Constants.TYPE_SHOPPING_CART || comeType == Constants.TYPE_SHOPPING_ORDER_LIST) {
            resultEntity.setSlipEntity(mPrintGoodsSalesSlipEntity);
        }
        NavigateHelper.startSuccessfulReceiptAct(this, resultEntity);
        finish();
    }

    @Override
    public void requestOrderFail() {
        // A failed order request returns to scanning so the customer's code can be read again.
        mZXingView.startSpot();//重新扫描
    }

    @Override
    public void onQueryOverTime() {
        // Moved onto the UI thread because the popup is created and shown here.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showOvertimePop();
            }
        });
    }

    @Override
    public void onChangeToRecordSuccess(GetCrmPayOrderDetail data) {
        // The not-received popup is closed first, since the transfer was started from it.
        if (mReceivedPopup != null && mReceivedPopup.isShowing()) {//关闭弹窗
            mReceivedPopup.dismiss();
        }
        toSuccessfulReceiptAct(data, true);
    }

    /**
     * On trade devices, passive mode polls the presenter with a loading dialog. Active mode first
     * loads the receipt code from the trade and then polls without the dialog. Otherwise the trade
     * goes through the no-card path.
     */
    private void doPay(CrmTradeEntity crmTrade, String paymentId) {
        if (needTrade()) {//是否需要POS刷卡
            if (type_user_behavior == TYPE_USER_PASSIVE) {//被扫 直接走查询接口 isQuery = true
                getPayResult(paymentId, true);
            } else {//主扫 显示收款二维码 查询接口 isQuery = false
                if (crmTrade == null) {
                    showFailDialog(getString(R.string.data_exception) + "(crmTrade is null)");
                    return;
                }
                qr_code_url = crmTrade.getCodeImgUrl();
                showQrCode(qr_code_url);
                getPayResult(paymentId, false);
            }
        } else {//不走POS刷卡
            if (crmTrade == null) {
                showFailDialog(getString(R.string.data_exception) + "(crmTrade is null)");
                return;
            }
            payByXYD(crmTrade);
        }
    }

    private void showQrCode(String paymentQrCode) {
        Glide.with(this).load(paymentQrCode).into(iv_receipt_code);
    }

    /**
     * 不走POS时通过小易达扫码收款
     */
    private void payByXYD(CrmTradeEntity bean) {
        showLoadingDialog(getString(R.string.obtain_payment_results));
        // Stays empty when no slip was loaded, for example on the member-recharge entry. When a
        // slip exists, the trade amount is written into it before the template is created.
        String printBillStr = "";
        if (mPrintGoodsSalesSlipEntity != null) {
            mPrintGoodsSalesSlipEntity.setPaymentAmount(bean.getAmount());
            printBillStr = mPrintGoodsSalesSlipEntity.createNoCardTemplate();
        }
        HashMap<String, Object> params = PayHelper.getNoCardPayParams(bean, qr_code, remark, printBillStr);
        PayHelper.noCardPay(params, new PayHelper.PayCallListener() {
            @Override
            public void onSuccess(ResponseBuilder responseEntity) {
                noCardPaySuccess(responseEntity);
            }

            @Override
            public void onFail(ResponseBuilder responseEntity) {
                // Each callback first checks that the page is still alive before touching dialogs.
                // A failure only raises the query popup once polling has ended; otherwise just the
                // loading dialog closes.
                if (ActivityUtils.isActivityAlive(QuickCodeActivity.this)) {
                    dismissLoadingDialog();
                    boolean pollingEnd = responseEntity.isPollingEnd();
                    if (pollingEnd) {
                        showQuerySDKResultPopup();
                    }
                }
            }
        });
    }

    /**
     * 显示支付结果查询弹窗
     */
    private void showQuerySDKResultPopup() {
        // The popup and its callbacks are created once; later calls only show it again.
        if (mQuerySDKResultPopup == null) {
            mQuerySDKResultPopup = new QuerySDKResultPopup(this, new QuerySDKResultPopup.CallBack() {
                @Override
                public void onQuery() {
                    // A manual query reuses the same success handler as the original no-card
                    // payment; a failure just shows its message.
                    PayHelper.query(new PayHelper.PayCallListener() {
                        @Override
                        public void onSuccess(ResponseBuilder responseEntity) {
                            noCardPaySuccess(responseEntity);
                        }

                        @Override
                        public void onFail(ResponseBuilder responseEntity) {
                            showPrompt(responseEntity.getMsg());
                        }
                    });
                }

                @Override
                public void onReturnToCashier() {
                    // Leaving needs confirmation, because the payment is not yet complete.
                    showPromptCancel(getString(R.string.payment_has_not_been_completed), new onDialogClickListener() {
                        @Override
                        public void onSure(DialogInterface dialog, int which) {
                            if (ActivityUtils.isActivityAlive(QuickCodeActivity.this)) {
                                dismissQueryPopup();
                                finish();
                            }
                        }

                        @Override
                        public void onCancel(DialogInterface dialog, int which) {

                        }
                    });
                }
            });
        }
        mQuerySDKResultPopup.showPopupWindow();
    }

    /**
     * 小易达支付成功
     */
    private void noCardPaySuccess(ResponseBuilder responseEntity) {
        if (ActivityUtils.isActivityAlive(QuickCodeActivity.this)) {
            dismissLoadingDialog();
            dismissQueryPopup();
            // The no-card result already holds a PayResultEntity. Only the no-card flag, entry
            // type, recharge event and slip are added here before navigating.
            PayResultEntity entity = (PayResultEntity) responseEntity.getResult();
            entity.setXYD(true);
            entity.setComeType(comeType);
            if (comeType == Constants.TYPE_MEMBER_RECHARGE_CONFIRM) {//会员充值,发送充值成功通知
                EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SUCCESS_RECHARGE));
            }
            if (comeType == Constants.TYPE_SHOPPING_CART || comeType == Constants.TYPE_SHOPPING_ORDER_LIST) {
                entity.setSlipEntity(mPrintGoodsSalesSlipEntity);
            }
            NavigateHelper.startSuccessfulReceiptAct(QuickCodeActivity.this, entity);
            finish();
        }
    }

    private void dismissQueryPopup() {
        // The dismissal is posted to the UI thread because this can be reached from payment
        // callbacks.
        if (mQuerySDKResultPopup != null && mQuerySDKResultPopup.isShowing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mQuerySDKResultPopup.clearAnimation();
                    mQuerySDKResultPopup.dismiss();
                }
            });
        }
    }

    //查询支付结果，isQuery 时显示加载框
    private void getPayResult(String paymentId, boolean isQuery) {
        // The loading dialog appears only for direct queries; active-mode polling runs without it.
        if (isQuery) {
            showLoadingDialog(getString(R.string.obtain_payment_results));
        }
        mPresenter.getPayResult(paymentId);
    }

    private void requestOrderInfo() {
        // The presenter is disposed before every order request, which comes either from a scan or
        // from entering active mode.
        mPresenter.dispose();
        mPresenter.requestOrderInfo(getOrderParams());
    }

    private Map<String, Object> getOrderParams() {
        // tradeType and codeStr depend on the current mode, and orderId is added only when it is
        // non-empty.
        Map<String, Object> params = new ArrayMap<>();
        params.put("orderType", orderType);//订单类型
        params.put("paymentAmount", mAmount);
        params.put("remark", remark);
        if (type_user_behavior == TYPE_USER_PASSIVE) {//被扫
            params.put("tradeType", 2);
            params.put("codeStr", qr_code);
        } else {//主扫
            params.put("tradeType", 1);
        }
        params.put("needTrade", needTrade());
        params.put("scanType", mPaymentItemEntity.getScanType());//扫码类型
        params.put("payWayGroupBaseId", mPaymentItemEntity.getPayWayGroupBaseId());//支付方式分组基础表编号
        params.put("crmPayTypeId", mPaymentItemEntity.getCrmPayWayId());//会员系统支付方式ID
        params.put("isPreAuth", false);
        if (!isEmpty(orderId)) {
            params.put("orderId", orderId);//订单id
        }
        return params;
    }

    /**
     * Off a POS device this is always true. On a POS device it is true only for the three listed
     * payment types; for example, a POS with any other type returns false, so doPay takes the
     * no-card path.
     */
    private boolean needTrade() {
        if (!SystemHelper.isPosDevice()) {
            return true;
        }
        return "100008".equals(mPaymentType) ||
                "100009".equals(mPaymentType) || "100007".equals(mPaymentType);
    }


    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Created on the first timeout and reused; it is also closed when a record transfer succeeds.
     */
    NotReceivedPopup mReceivedPopup;

    private void showOvertimePop() {
        if (mReceivedPopup == null) {
            mReceivedPopup = new NotReceivedPopup(this);
        }
        // The callback is set again on every show, although the popup instance is kept.
        mReceivedPopup.setCallBack(new NotReceivedPopup.CallBack() {
            @Override
            public void onQuery() {
                queryAgain();
            }

            @Override
            public void onTransferToCash() {
                transferToCash();
            }

            @Override
            public void onUnPayBack() {
                finish();
            }
        });
        mReceivedPopup.showPopupWindow();
    }

    /**
     * 未收到款项二次查询
     */
    private void queryAgain() {
        // Repeats the direct query, with the loading dialog, for the payment id stored from the
        // last order response.
        getPayResult(mPaymentId, true);
    }

    /**
     * 未收到款项转计入战绩
     */
    private void transferToCash() {
        // Sends only the stored payment id; a success comes back through onChangeToRecordSuccess
        // and is recorded as a scan record.
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", mPaymentId);
        mPresenter.changeToRecord(params);
    }
}
