/*
 * Scans a payment QR code for an amount passed in through the intent, then settles the payment by
 * one of two paths. When the logged-in user's isPolymerization flag is set, the scanned code goes
 * straight to PayHelper.noCardPay; otherwise the presenter creates an order from the code, and the
 * activity then polls the payment result by that order's id through the presenter callbacks. The
 * paths end in the successful-receipt screen, a failure or retry prompt, or a rescan, and outcomes
 * are also reported over the Netty connection through sendPayResult. The camera starts only after
 * the permission grant, and qr_code, mPaymentId and mPayModelContent carry state from the scan
 * callback to the later steps.
 */
package com.dorsavex.erp.app.socket;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Vibrator;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.CrmTradeEntity;
import com.dorsavex.erp.app.entity.GetCrmPayOrderDetail;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.PaymentDetailEntity;
import com.dorsavex.erp.app.entity.ResponseBuilder;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.cashier.payment.NotReceivedPopup;
import com.dorsavex.erp.module.main.cashier.payment.QuerySDKResultPopup;
import com.tgj.library.utils.PermissionUtil;
import com.tgj.library.utils.VoiceUtils;
import com.tgj.library.view.dialog.onDialogClickListener;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 扫一扫付款
 */

public class ScanCodePayActivity extends BaseActivity<ScanCodePayPresenter> implements ScanCodePayContract.View, QRCodeView.Delegate {

    @BindView(R.id.zxingview)
    ZXingView mZXingView;

    @BindView(R.id.iv_flashlight)
    ImageView iv_flashlight;

    @BindView(R.id.tv_code_amount)
    TextView tv_code_amount;

    /**
     * Set once in initData from the intent; if it is null the amount stays blank and
     * requestOrderInfoOrPay stops with a prompt instead of paying.
     */
    private PayModel.Content mPayModelContent;
    /**
     * Text of the most recent scan, overwritten on each success and read by payByXYD and
     * getOrderParams.
     */
    private String qr_code;
    /**
     * Tracks the flashlight state so toggleFlashLight knows which way to switch; stopSpot resets
     * it to off.
     */
    private boolean mFlash = false;
    NotReceivedPopup mReceivedPopup;
    private QuerySDKResultPopup mQuerySDKResultPopup;
    /**
     * Order id from requestOrderSuccess, kept so queryAgain can poll the same payment after a
     * timeout.
     */
    private String mPaymentId;

    @Override
    public void initActivityComponent() {
        // Injection fills mPresenter, so it must run before any presenter call below.
        DaggerScanCodePayComponent
                .builder()
                .appComponent(getAppComponent())
                .scanCodePayModule(new ScanCodePayModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            mPayModelContent = getIntent().getParcelableExtra("extra_pay_model_content");
        }
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.sweep_code_payment));
        if (mPayModelContent != null) {
            // The amount string is shown as given with a currency sign in front, e.g. "12.50"
            // becomes "￥12.50".
            String amount = "￥" + mPayModelContent.getAmount();
            tv_code_amount.setText(amount);
        }
        // Scanning begins only from the grant callback; a denial or a cancelled permission dialog
        // closes the activity.
        requestPermission();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_code_pay;
    }

    private void requestPermission() {
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionUtil.OnPermissionsCallback<String[]>() {
            @Override
            public void OnGrant() {
                mZXingView.setDelegate(ScanCodePayActivity.this);
                mZXingView.startCamera();
                startSpot();
            }

            @Override
            public void OnFailure(String[] failurePermissions) {
                showToast(getString(R.string.camera_privileges_are_disabled));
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
     * 已经有权限
     */
    private boolean hasCameraPermission() {
        // 判断是否有相机权限
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return cameraPermission == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on the first resume, possibly before the permission answer;
        // hasCameraPermission keeps spotting from starting until the camera is allowed.
        startSpot();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    protected void onStop() {
        // Stopped before the base onStop; onResume only restarts spotting.
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The scanner view is released before the base teardown, and the RennemexPay instance after
        // it.
        mZXingView.onDestroy();
        super.onDestroy();
        RennemexPay.getInstance().destroy();
    }

    /**
     * Guarded by the permission check so onResume and the grant callback can both call it.
     */
    private void startSpot() {
        if (hasCameraPermission()) {
            mZXingView.startSpotAndShowRect();
        }
    }

    /**
     * Resetting mFlash keeps the next toggle in step with the closed flashlight.
     */
    private void stopSpot() {
        mZXingView.stopSpotAndHiddenRect();
        mZXingView.closeFlashlight();
        mFlash = false;
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds as scan feedback.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Sound and vibration confirm the scan before the code is stored and the payment path is
        // chosen.
        VoiceUtils.init().playVoice();
        vibrate();
        qr_code = result;
        requestOrderInfoOrPay();
    }

    @OnClick({R.id.iv_flashlight})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_flashlight) {
            toggleFlashLight();
        }
    }

    private void toggleFlashLight() {
        if (!mFlash) {
            iv_flashlight.setImageResource(R.drawable.inset_flash_light_on);
            mZXingView.openFlashlight(); // 打开闪光灯
        } else {
            iv_flashlight.setImageResource(R.drawable.inset_flash_light_off);
            mZXingView.closeFlashlight(); // 关闭闪光灯
        }
        // Flipped after the branch, so the branch sees the old state: false opens the light, then
        // mFlash becomes true.
        mFlash = !mFlash;
    }

    private void payByXYD(CrmTradeEntity entity) {
        showLoadingDialog(getString(R.string.obtain_payment_results));
        // The two trailing arguments are passed as empty strings; the scanned qr_code is the
        // payment code.
        HashMap<String, Object> noCardPayParams = PayHelper.getNoCardPayParams(entity, qr_code, "", "");
        PayHelper.noCardPay(noCardPayParams, new PayHelper.PayCallListener() {
            @Override
            public void onSuccess(ResponseBuilder response) {
                noCardPaySuccess(response);
            }

            @Override
            public void onFail(ResponseBuilder response) {
                // Pay callbacks may arrive after the activity has closed; the alive check keeps
                // them from touching its dialogs.
                if (ActivityUtils.isActivityAlive(ScanCodePayActivity.this)) {
                    sendPayResult(mPayModelContent.getSerialNo(), false);
                    dismissLoadingDialog();
                    // Only when the response marks polling as ended does the user get the popup to
                    // query again or give up.
                    if (response.isPollingEnd()) {
                        ScanCodePayActivity.this.showQuerySDKResultPopup();
                    }
                }
            }
        });
    }

    private void showQuerySDKResultPopup() {
        // Created once and reused, so later failures show the same popup and its callbacks.
        if (mQuerySDKResultPopup == null) {
            mQuerySDKResultPopup = new QuerySDKResultPopup(this, new QuerySDKResultPopup.CallBack() {
                @Override
                public void onQuery() {
                    // Success here takes the same path as a direct pay success; failure shows the
                    // response message and leaves the popup open.
                    PayHelper.query(new PayHelper.PayCallListener() {

                        @Override
                        public void onSuccess(ResponseBuilder response) {
                            noCardPaySuccess(response);
                        }

                        @Override
                        public void onFail(ResponseBuilder response) {
                            showPrompt(response.getMsg());
                        }
                    });
                }

                @Override
                public void onReturnToCashier() {
                    // Leaving requires confirming a prompt; cancelling it keeps the popup.
                    showPromptCancel(getString(R.string.payment_has_not_been_completed), new onDialogClickListener() {
                        @Override
                        public void onSure(DialogInterface dialog, int which) {
                            if (ActivityUtils.isActivityAlive(ScanCodePayActivity.this)) {
                                mQuerySDKResultPopup.dismiss();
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
     * Called from pay callbacks, so the dismissal is posted to the UI thread, and only when the
     * popup exists and is showing.
     */
    private void dismissQueryPopup() {
        if (mQuerySDKResultPopup != null) {
            if (mQuerySDKResultPopup.isShowing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mQuerySDKResultPopup.dismiss();
                    }
                });
            }
        }
    }

    private void noCardPaySuccess(ResponseBuilder response) {
        if (ActivityUtils.isActivityAlive(this)) {
            dismissLoadingDialog();
            dismissQueryPopup();
            // The response result is cast to PayResultEntity, marked as an XYD payment and given
            // come type 6 before opening the receipt screen.
            PayResultEntity resultEntity = (PayResultEntity) response.getResult();
            resultEntity.setXYD(true);
            resultEntity.setComeType(6);

            sendPayResult(mPayModelContent.getSerialNo(), true);
            NavigateHelper.startSuccessfulReceiptAct(ScanCodePayActivity.this, resultEntity);
            finish();
        }
    }

    /**
     * The answer arrives asynchronously through getPayResultSuccess, getJiFuPayResultFail or
     * onQueryOverTime.
     */
    private void getPayResult(String paymentId, boolean isShowLoaddingDialog) {
        if (isShowLoaddingDialog) {
            showLoadingDialog(getString(R.string.obtain_payment_results));
        }
        mPresenter.getPayResult(paymentId);
    }

    @Override
    public void getPayResultSuccess(GetCrmPayOrderDetail data) {
        // False selects the pay-way mapping rather than the fixed scan-record label.
        toSuccessfulReceiptAct(data, false);
    }

    @Override
    public void getJiFuPayResultFail(String msg) {
        // Reports failure before the prompt; confirming the prompt closes the activity.
        sendPayResult(mPayModelContent.getSerialNo(), false);
        showFailDialog(msg);
    }

    private void showFailDialog(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPrompt(msg, new onDialogClickListener() {
                    @Override
                    public void onSure(DialogInterface dialog, int which) {
                        finish();
                    }

                    @Override
                    public void onCancel(DialogInterface dialog, int which) {

                    }
                });
            }
        });
    }

    /**
     * A trade whose tradeState is 1 goes straight to the receipt; any other state, or a null
     * trade, goes to doPay, which polls the result by the order id.
     */
    @Override
    public void requestOrderSuccess(PaymentDetailEntity data) {
        CrmTradeEntity crmTrade = data.getCrmTrade();
        // Stored before branching so a later timeout retry can poll this order.
        mPaymentId = data.getId();
        if (crmTrade != null && crmTrade.getTradeState() == 1) {
            toSuccessfulReceiptAct(crmTrade);
        } else {
            doPay(crmTrade, data.getId());
        }
    }

    /**
     * 查询支付结果
     */
    private void doPay(CrmTradeEntity crmTrade, String id) {
        // With no trade the user only sees a prompt; no polling starts and no result is reported.
        if (crmTrade == null) {
            showPrompt("CrmTradeEntity is null");
            return;
        }
        getPayResult(id, true);
    }

    private void toSuccessfulReceiptAct(CrmTradeEntity crmTrade) {
        // This receipt path reports success keyed by the ERP POS number, while the other receipt
        // paths use the serial number.
        sendPayResult(mPayModelContent.getErpPosNo(), true);
        PayResultEntity resultEntity = new PayResultEntity();
        // The amount comes from the intent, not the trade; Double.parseDouble throws on a
        // non-numeric string.
        resultEntity.setAmount(AmountUtils.changeY2F(Double.parseDouble(mPayModelContent.getAmount())));
        resultEntity.setFormatAmount(mPayModelContent.getAmount());
        resultEntity.setExtOrderId(crmTrade.getPaymentNo());
        resultEntity.setOperatorNo(SPHelper.getUserCode());
        String payWayName = crmTrade.getPayWayName();
        // Three known pay-way names are mapped to short codes and print labels; any other name is
        // copied into both fields. A null name throws, since a String switch dereferences it.
        switch (payWayName) {
            case "支付宝":
                resultEntity.setPayMethod("ZFBZF");
                resultEntity.setPayMethodPrintDesc("支付宝");
                break;
            case "微信":
                resultEntity.setPayMethod("WXZF");
                resultEntity.setPayMethodPrintDesc("微信");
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
        resultEntity.setRemark("");
        resultEntity.setSid(SPHelper.getStoreId());
        resultEntity.setMerchantName(SPHelper.getStoreName());
        resultEntity.setDateTimeFormat(crmTrade.getOldTradeDate());
        resultEntity.setXYD(false);
        resultEntity.setComeType(6);
        NavigateHelper.startSuccessfulReceiptAct(this, resultEntity);
        finish();
    }

    /**
     * The single caller here passes false for isScanRecord, so the pay-way mapping is used; true
     * would print the fixed scan-record label.
     */
    private void toSuccessfulReceiptAct(GetCrmPayOrderDetail entity, boolean isScanRecord) {
        sendPayResult(mPayModelContent.getSerialNo(), true);
        PayResultEntity resultEntity = new PayResultEntity();
        resultEntity.setAmount(AmountUtils.changeY2F(Double.parseDouble(mPayModelContent.getAmount())));
        resultEntity.setFormatAmount(mPayModelContent.getAmount());
        resultEntity.setExtOrderId(entity.getPaymentNo());
        resultEntity.setPayOrderId(entity.getSrefNo());
        resultEntity.setOperatorNo(SPHelper.getUserCode());
        if (isScanRecord) {
            resultEntity.setPayMethod("扫码记账");
            resultEntity.setPayMethodPrintDesc("扫码记账");
        } else {
            String payWayName = entity.getPayWayName();
            switch (payWayName) {
                case "支付宝":
                    resultEntity.setPayMethod("ZFBZF");
                    resultEntity.setPayMethodPrintDesc("支付宝");
                    break;
                case "微信":
                    resultEntity.setPayMethod("WXZF");
                    resultEntity.setPayMethodPrintDesc("微信");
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
        }
        resultEntity.setRemark("");
        resultEntity.setSid(SPHelper.getStoreId());
        resultEntity.setMerchantName(SPHelper.getStoreName());
        resultEntity.setDateTimeFormat(entity.getOldTradeDate());
        resultEntity.setXYD(false);
        resultEntity.setComeType(6);
        NavigateHelper.startSuccessfulReceiptAct(this, resultEntity);

        finish();
    }

    @Override
    public void requestOrderFail() {
        // Restarts spotting so the user can scan a new code after the order request fails.
        mZXingView.startSpot();
    }

    @Override
    public void onQueryOverTime() {
        // The timeout callback is moved to the UI thread before the popup is shown.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showOvertimePop();
            }
        });
    }

    private void requestOrderInfoOrPay() {
        if (mPayModelContent == null) {
            showPrompt("PayModelContent value is empty");
            return;
        }
        // The flag chooses between paying the code directly and creating an order first.
        if (SPHelper.getUserEntity().isPolymerization()) {
            CrmTradeEntity crmTradeEntity = new CrmTradeEntity();
            crmTradeEntity.setDesResult(mPayModelContent.getDesResult());
            crmTradeEntity.setAmount(mPayModelContent.getAmount());
            crmTradeEntity.setOrgId(mPayModelContent.getOrgId());
            // The intent's serial number becomes the payment number of the direct payment.
            crmTradeEntity.setPaymentNo(mPayModelContent.getSerialNo());

            payByXYD(crmTradeEntity);
        } else {
            requestOrderInfo();
        }
    }

    private void requestOrderInfo() {
        // dispose is called on the presenter before each new order request.
        mPresenter.dispose();
        mPresenter.requestOrderInfo(getOrderParams());
    }

    /**
     * Mostly fixed values; only the amount, the scanned code and the ERP POS number as orderId
     * vary per scan.
     */
    private Map<String, Object> getOrderParams() {
        Map<String, Object> orderParams = new ArrayMap<>();
        orderParams.put("orderType", 1);
        orderParams.put("paymentAmount", mPayModelContent.getAmount());
        orderParams.put("remark", "");
        orderParams.put("tradeType", 2);
        orderParams.put("codeStr", qr_code);
        orderParams.put("needTrade", true);
        orderParams.put("scanType", 0);
        orderParams.put("payWayGroupBaseId", "100000");
        orderParams.put("crmPayTypeId", "");
        orderParams.put("isPreAuth", false);
        orderParams.put("orderId", mPayModelContent.getErpPosNo());
        return orderParams;
    }

    private void sendPayResult(String orderId, boolean result) {
        NettyHelper netty = NettyHelper.getInstance();
        // Nothing is sent when the connection is down or the intent content is missing; the result
        // is dropped without notice.
        if (netty.isConnect()) {
            if (mPayModelContent != null) {
                String resultText;
                String msg;
                if (result) {
                    resultText = "true";
                    msg = "支付成功";
                } else {
                    resultText = "false";
                    msg = "支付失败";
                }
                // The result flag travels as the text "true" or "false" with a matching message,
                // alongside payment, amount, the given order id and the serial number.
                String resultJson = NettyJson.sendResult(mPayModelContent.getPayment(),
                        resultText,
                        msg,
                        mPayModelContent.getAmount(),
                        orderId,
                        mPayModelContent.getSerialNo());
                // The completion listener is empty, so a failed send is not handled.
                netty.sendMsgToServer(resultJson, new ChannelFutureListener() {
                    @Override
                    public void operationComplete(ChannelFuture future) throws Exception {

                    }
                });
            }
        }
    }

    private void showOvertimePop() {
        if (mReceivedPopup == null) {
            mReceivedPopup = new NotReceivedPopup(this);
        }
        // The popup is reused, but its callback is replaced on every call.
        mReceivedPopup.setCallBack(new NotReceivedPopup.CallBack() {
            @Override
            public void onQuery() {
                queryAgain();
            }

            @Override
            public void onUnPayBack() {
                finish();
            }

            // The transfer-to-cash choice does nothing here.
            @Override
            public void onTransferToCash() {

            }
        });
        mReceivedPopup.showPopupWindow();
    }

    private void queryAgain() {
        // Polls with the id saved by requestOrderSuccess and shows the loading dialog again.
        getPayResult(mPaymentId, true);
    }

    @Override
    public void onBackPressed() {
        // Leaving by back or by the toolbar reports the payment as failed under the serial number.
        super.onBackPressed();
        if (mPayModelContent != null) {
            sendPayResult(mPayModelContent.getSerialNo(), false);
        }
    }

    @Override
    protected void onToolBarNavigationOnClick() {
        super.onToolBarNavigationOnClick();
        if (mPayModelContent != null) {
            sendPayResult(mPayModelContent.getSerialNo(), false);
        }
    }
}
