/*
 * Takes one payment on a checkout screen, either by scanning the customer's code with the camera
 * (passive mode, the default) or by showing a merchant QR code for the customer to scan (active
 * mode). The order details come from the launching Intent, and the presenter creates the payment
 * order from the parameters built here, then reports back through callbacks such as
 * requestOrderSuccess, getPayResultSuccess and onQueryOverTime. When needTrade is false, or the
 * stored user is flagged for polymerization at scan time, the scanned code is paid through
 * PayHelper's no-card flow instead. Each success path posts a recharge event or attaches a sales
 * slip depending on comeType, then opens the receipt screen and finishes.
 */
package com.dorsavex.erp.app.view.posScan;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.ArrayMap;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.R;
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
import com.dorsavex.erp.module.main.cashier.payment.NotReceivedPopup;
import com.dorsavex.erp.module.main.cashier.payment.QuerySDKResultPopup;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.PermissionUtil;
import com.tgj.library.utils.TextViewUtils;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 收款->扫码收款
 */
public class PosScanActivity extends PosScanBaseActivity<PosScanPresenter> implements PosScanContract.View {

    private static final String TAG = "PosScanPresenter1";
    @BindView(R.id.tv_code_amount)
    TextView tv_code_amount;
    @BindView(R.id.tv_receivables)
    TextView tv_receivables;
    /**
     * Optional; it is put into the order parameters only when it is non-empty.
     */
    private String orderId;
    /**
     * Keeps any grouping commas only until initData has used it for display, then holds the plain
     * number that later parsing and the order request use.
     */
    private String amount;
    private int orderType;
    private String remark;
    /**
     * Read from the Intent only for payment type "100000", and passed to payByXYD when a
     * polymerization user scans a code.
     */
    private CrmTradeEntity mCrmTradeEntity;
    /**
     * The last scanned content, sent as codeStr in passive mode and passed to the no-card payment
     * parameters.
     */
    private String qr_code;
    @BindView(R.id.cl_scan)
    ConstraintLayout cl_scan;
    @BindView(R.id.iv_flashlight)
    ImageView iv_flashlight;
    @BindView(R.id.iv_receipt_code)
    ImageView iv_receipt_code;
    @BindView(R.id.cl_qr_code)
    ConstraintLayout cl_qr_code;
    @BindView(R.id.tv_user_active)
    TextView tv_user_active;
    @BindView(R.id.tv_user_passive)
    TextView tv_user_passive;
    @BindView(R.id.cl_top_btn)
    ConstraintLayout cl_top_btn;

    /**
     * 扫付动画
     */
    private ObjectAnimator mObjectAnimator;

    /**
     * These two values are the only states of type_user_behavior: passive scans the customer's
     * code, active shows the merchant code.
     */
    private final int TYPE_USER_PASSIVE = 0;
    private final int TYPE_USER_ACTIVE = 1;
    /**
     * 用户行为
     */
    private int type_user_behavior = TYPE_USER_PASSIVE;
    /**
     * Created on the first query timeout and reused afterwards; its callbacks are replaced every
     * time it is shown.
     */
    NotReceivedPopup mReceivedPopup;
    /**
     * Id of the payment order from the latest requestOrderSuccess, used by queryAgain and
     * transferToCash.
     */
    private String mPaymentId;
    /**
     * Once set, switching back to active mode shows the existing image instead of requesting a new
     * order.
     */
    private String qr_code_url;
    private QuerySDKResultPopup mQuerySDKResultPopup;
    private String mPaymentType;
    private PaymentItemEntity mPaymentItemEntity;
    /**
     * Defaults to 0 when the extra is absent; 1 makes every success path post SUCCESS_RECHARGE,
     * and 2 or 3 attach the sales slip entity to the result.
     */
    private int comeType;
    /**
     * Loaded only for comeType 2 or 3; when present, payByXYD also uses it to build the no-card
     * payment slip.
     */
    private PrintGoodsSalesSlipEntity mPrintGoodsSalesSlipEntity;

    /**
     * Builds the Dagger component with this activity as the view, which is how mPresenter gets
     * injected.
     */
    @Override
    public void initActivityComponent() {
        DaggerPosScanComponent
                .builder()
                .appComponent(getAppComponent())
                .posScanModule(new PosScanModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        if (intent != null) {
            mPaymentItemEntity = intent.getParcelableExtra("extra_payment_item_entity");
            comeType = intent.getIntExtra("comeType", 0);

            if (2 == comeType || 3 == comeType) {

                mPrintGoodsSalesSlipEntity = intent.getParcelableExtra("extra_print_goods_entity");
            }

            // The map is expected to hold orderId, amount, title, remark and type as strings and
            // orderType as an Integer, which the int cast unboxes.
            @SuppressWarnings("unchecked")
            HashMap<String, Object> paymentMap = (HashMap<String, Object>) intent.getSerializableExtra("extra_payment_map");
            orderId = (String) paymentMap.get("orderId");
            amount = (String) paymentMap.get("amount");
            String title = (String) paymentMap.get("title");
            remark = (String) paymentMap.get("remark");
            mPaymentType = (String) paymentMap.get("type");
            orderType = (int) paymentMap.get("orderType");

            // For type "100000" the trade entity must arrive under "data"; the mode buttons are
            // hidden so the screen stays in passive scan mode. If the entity is missing,
            // pleaseTryAgain runs and the rest of setup is skipped.
            if ("100000".equals(mPaymentType)) {
                mCrmTradeEntity = intent.getParcelableExtra("data");
                if (mCrmTradeEntity == null) {
                    pleaseTryAgain();
                    return;
                }
                cl_top_btn.setVisibility(View.GONE);
            } else {
                cl_top_btn.setVisibility(View.VISIBLE);
            }

            mToolbar.setTextTitle(title);
            mToolbar.setLineViewVisibility(View.GONE);

            // For amount "1,200.00" the text is "￥1,200.00", and the styled range runs from index
            // 1, just after the currency sign, to the end.
            String qrCodeAmount = "￥" + amount;
            TextViewUtils.setDiffSizeText(tv_code_amount, qrCodeAmount, 1, qrCodeAmount.length(), 21);

            // The amount is found by searching the formatted string, so the range covers only the
            // number; e.g. for amount "12.50", pStart is the index of its first digit and pEnd is
            // pStart plus 5.
            String receivable = String.format(getString(R.string.receivable_amount), qrCodeAmount);
            int pStart = receivable.indexOf(amount);
            int pEnd = pStart + amount.length();
            TextViewUtils.setDiffSizeText(tv_receivables, receivable, pStart, pEnd, 21);

            // Commas are stripped only after display, so the labels keep grouping while
            // Double.parseDouble and paymentAmount later get "1200.00" instead of "1,200.00".
            if (amount.contains(",")) {
                amount = amount.replace(",", "");
            }
        } else {
            pleaseTryAgain();
        }
    }

    private ImageView mIv;

    /**
     * The camera preview starts from init() in the permission callback, but the scan-line
     * animation starts here whatever the permission outcome.
     */
    @Override
    protected void initView() {
        requestPermission();
        initScanLine();


    }

    /**
     * Moves the line view from 0 to 400 pixels down over 4000 ms, linearly, reversing direction on
     * each repeat, without end.
     */
    private void initScanLine() {
        mIv = findViewById(R.id.iv);
        mObjectAnimator =
                ObjectAnimator.ofFloat(mIv, "translationY", 0, 400);
        mObjectAnimator.setDuration(4000);
        mObjectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mObjectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        mObjectAnimator.setInterpolator(new LinearInterpolator());
        mObjectAnimator.start();

    }

    /**
     * Pausing instead of cancelling lets showFailDialog resume the line where it stopped.
     * Polymerization users skip order creation and pay the scanned code directly with the trade
     * entity from the Intent.
     */
    @Override
    protected void onScanSuccess(String result) {
        qr_code = result;

        if (mObjectAnimator != null) {
            mObjectAnimator.pause();
        }

        if (SPHelper.getUserEntity().isPolymerization()) {
            payByXYD(mCrmTradeEntity);
        } else {
            requestOrderInfo();
        }
    }


    /**
     * On grant the base init() starts scanning; a denial, or cancelling the explanation dialog,
     * shows a toast and closes the screen.
     */
    private void requestPermission() {
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionUtil.OnPermissionsCallback<String[]>() {
            @Override
            public void OnGrant() {
                init();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The RennemexPay instance is released whenever this screen is destroyed.
        RennemexPay.getInstance().destroy();
        // Cancels the endless animator so it does not keep running after the screen is gone.
        clearAnimation();
    }

    /**
     * 开始扫码
     */
    private void startSpot() {
        if (hasCameraPermission()) {//有相机权限时开始预览
            // Refreshes the flashlight icon first, then uses start rather than resume because
            // stopSpot has cancelled the animator.
            isShowFlashlightIv();
            startPreview();
            if (mObjectAnimator != null) {
                mObjectAnimator.start();
            }
        }
    }

    /**
     * 停止预览
     */
    private void stopSpot() {
        setFlashlightStatus(false);// 关闭闪光灯
        stopPreview();// 停止预览
        clearAnimation();
    }

    /**
     * Does nothing when the animator was never created; cancel resets it, so a later start runs
     * from the top.
     */
    public void clearAnimation() {
        if (mObjectAnimator != null) {
            mObjectAnimator.cancel();
        }
    }

    /**
     * 点击开关或关闭闪光灯
     */
    private void toggleFlashLight() {
        // The icon is chosen from the state before toggling, so it shows the new state after the
        // call.
        if (!isFlashlightOn()) {
            iv_flashlight.setImageResource(R.drawable.inset_flash_light_on);
            setFlashlightStatus(true);
        } else {
            iv_flashlight.setImageResource(R.drawable.inset_flash_light_off);
            setFlashlightStatus(false);
        }
    }

    /**
     * Re-syncs the icon with isFlashlightOn each time the screen becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isShowFlashlightIv();
    }

    /**
     * 是否显示闪光灯Iv
     */
    private void isShowFlashlightIv() {
        if (isFlashlightOn()) {
            iv_flashlight.setImageResource(R.drawable.inset_flash_light_on);
        } else {
            iv_flashlight.setImageResource(R.drawable.inset_flash_light_off);
        }
    }

    /**
     * ButterKnife routes clicks on these three views here.
     */
    @OnClick({R.id.iv_flashlight, R.id.tv_user_active, R.id.tv_user_passive})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_flashlight:
                toggleFlashLight();
                break;
            case R.id.tv_user_passive:
                onClickUserPassive();
                break;
            case R.id.tv_user_active:
                onClickUserActive();
                break;
            default:
                break;
        }
    }


    /**
     * Does nothing if already passive; otherwise it hides the merchant code, shows the scan area
     * and camera surface, and restarts preview and animation.
     */
    private void onClickUserPassive() {
        if (type_user_behavior != TYPE_USER_PASSIVE) {
            type_user_behavior = TYPE_USER_PASSIVE;
            tv_user_passive.setTextColor(getResources().getColor(R.color.text_333));
            tv_user_active.setTextColor(getResources().getColor(R.color.text_999));
            cl_qr_code.setVisibility(View.GONE);
            cl_scan.setVisibility(View.VISIBLE);
            surface_view.setVisibility(View.VISIBLE);
            startSpot();
        }
    }

    /**
     * Stops flashlight, preview and animation, and requests an order only while no merchant code
     * URL is held; the order then carries tradeType 1 and no scanned code.
     */
    private void onClickUserActive() {
        if (type_user_behavior != TYPE_USER_ACTIVE) {
            type_user_behavior = TYPE_USER_ACTIVE;
            tv_user_active.setTextColor(getResources().getColor(R.color.text_333));
            tv_user_passive.setTextColor(getResources().getColor(R.color.text_999));
            cl_qr_code.setVisibility(View.VISIBLE);
            cl_scan.setVisibility(View.GONE);
            surface_view.setVisibility(View.GONE);
            stopSpot();

            if (isEmpty(qr_code_url)) {
                requestOrderInfo();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pos_scan;
    }

    /**
     * A presenter-confirmed payment produces a normal receipt, not a scan-record one.
     */
    @Override
    public void getPayResultSuccess(GetCrmPayOrderDetail data) {
        toSuccessfulReceiptAct(data, false);
    }

    /**
     * Record mode uses a fixed pay-method label; otherwise three known pay-way names map to a code
     * plus a print label, and any other name is used as both. The XYD flag is false here, unlike
     * noCardPaySuccess.
     */
    private void toSuccessfulReceiptAct(GetCrmPayOrderDetail data, boolean isScanRecord) {
        PayResultEntity entity = new PayResultEntity();
        // Parsing depends on initData having stripped the commas; "1,200.00" would throw, while
        // "1200.00" parses.
        entity.setAmount(AmountUtils.changeY2F(Double.parseDouble(amount)));
        entity.setFormatAmount(amount);
        entity.setExtOrderId(data.getPaymentNo());
        entity.setPayOrderId(data.getSrefNo());
        entity.setOperatorNo(SPHelper.getUserCode());
        if (isScanRecord) {
            entity.setPayMethod("扫码记账");
            entity.setPayMethodPrintDesc("扫码记账");
        } else {
            String oldPayTypeName = data.getPayWayName();
            switch (oldPayTypeName) {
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
                    entity.setPayMethod(oldPayTypeName);
                    entity.setPayMethodPrintDesc(oldPayTypeName);
                    break;
            }
        }

        entity.setRemark(remark);
        entity.setSid(SPHelper.getStoreId());
        entity.setMerchantName(SPHelper.getStoreName());
        entity.setDateTimeFormat(data.getOldTradeDate());
        entity.setXYD(false);
        entity.setComeType(comeType);

        if (1 == comeType) {
            // Event SUCCESS_RECHARGE is posted only for comeType 1, and before navigating away.
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SUCCESS_RECHARGE));
        }

        // 需要打印小票（商品销售单）
        if (2 == comeType || 3 == comeType) {

            entity.setSlipEntity(mPrintGoodsSalesSlipEntity);
        }

        // Finishing after navigating keeps Back from returning to the scanner.
        NavigateHelper.startSuccessfulReceiptAct(this, entity);
        finish();
    }

    /**
     * The failure message goes to the same dialog that can restart scanning.
     */
    @Override
    public void getJiFuPayResultFail(String message) {
        showFailDialog(message);
    }

    /**
     * Confirming restarts the camera preview and resumes the paused scan line; cancelling leaves
     * scanning stopped.
     */
    private void showFailDialog(String message) {
        showPrompt(message, new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialog, int which) {
                startPreview();
                if (mObjectAnimator != null) {
                    mObjectAnimator.resume();
                }
            }

            @Override
            public void onCancel(DialogInterface dialog, int which) {

            }
        });
    }

    /**
     * State 2 shows the order's remark and stops. A passive-mode trade already in state 1 goes
     * straight to the receipt without polling; every other case goes through doPay, including a
     * null trade.
     */
    @Override
    public void requestOrderSuccess(PaymentDetailEntity data) {
        if (2 == data.getState()) {
            showFailDialog(data.getRemark());
            return;
        }

        CrmTradeEntity crmTrade = data.getCrmTrade();
        if (crmTrade == null) {
            mPaymentId = data.getId();
            doPay(crmTrade, data.getId());
        } else {
            // mPaymentId is kept whether or not a trade comes back. queryAgain and transferToCash
            // rely on it.
            mPaymentId = data.getId();
            if (type_user_behavior == TYPE_USER_PASSIVE && 1 == crmTrade.getTradeState()) {
                toSuccessfulReceiptAct(crmTrade);
            } else {
                doPay(crmTrade, data.getId());
            }
        }
    }

    /**
     * Same mapping as the GetCrmPayOrderDetail version but taken from the trade, with no record
     * mode and no payOrderId set.
     */
    private void toSuccessfulReceiptAct(CrmTradeEntity crmTrade) {
        PayResultEntity entity = new PayResultEntity();
        entity.setAmount(AmountUtils.changeY2F(Double.parseDouble(amount)));
        entity.setFormatAmount(amount);
        entity.setExtOrderId(crmTrade.getPaymentNo());
        entity.setOperatorNo(SPHelper.getUserCode());
        String oldPayTypeName = crmTrade.getPayWayName();
        switch (oldPayTypeName) {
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
                entity.setPayMethod(oldPayTypeName);
                entity.setPayMethodPrintDesc(oldPayTypeName);
                break;
        }
        entity.setRemark(remark);
        entity.setSid(SPHelper.getStoreId());
        entity.setMerchantName(SPHelper.getStoreName());
        entity.setDateTimeFormat(crmTrade.getOldTradeDate());
        entity.setXYD(false);
        entity.setComeType(comeType);

        if (1 == comeType) {
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SUCCESS_RECHARGE));
        }

        // 需要打印小票（商品销售单）
        if (2 == comeType || 3 == comeType) {

            entity.setSlipEntity(mPrintGoodsSalesSlipEntity);
        }

        NavigateHelper.startSuccessfulReceiptAct(this, entity);
        finish();
    }

    /**
     * Only the preview is restarted; the scan line stays paused.
     */
    @Override
    public void requestOrderFail() {
        startPreview();
    }

    /**
     * Posting to the UI thread lets this callback arrive from any thread before the popup is
     * shown.
     */
    @Override
    public void onQueryOverTime() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showOvertimePop();
            }
        });
    }

    /**
     * Closes the timeout popup before leaving, then shows a receipt in scan-record mode.
     */
    @Override
    public void onChangeToRecordSuccess(GetCrmPayOrderDetail data) {
        if (null != mReceivedPopup && mReceivedPopup.isShowing()) {
            mReceivedPopup.dismiss();
        }

        toSuccessfulReceiptAct(data, true);
    }

    /**
     * 支付
     */
    private void doPay(CrmTradeEntity crmTrade, String paymentId) {
        // Server trade with passive mode polls the result behind a loading dialog; server trade
        // with active mode shows the trade's code image and polls without a dialog; otherwise the
        // no-card flow runs. Both of the latter need a non-null trade.
        if (needTrade()) {
            if (type_user_behavior == TYPE_USER_PASSIVE) {
                getPayResult(paymentId, true);
            } else {
                if (crmTrade == null) {
                    showFailDialog(getString(R.string.data_exception) + "(crmTrade is null)");
                    return;
                }

                qr_code_url = crmTrade.getCodeImgUrl();
                showQrCode(qr_code_url);
                getPayResult(paymentId, false);
            }
        } else {
            if (crmTrade == null) {
                showFailDialog(getString(R.string.data_exception) + "(crmTrade is null)");
                return;
            }
            payByXYD(crmTrade);
        }
    }

    /**
     * 显示商家二维码
     */
    private void showQrCode(String qr_code_url) {
        // Glide loads the image from the URL into the receipt code view.
        Glide.with(this).load(qr_code_url).into(iv_receipt_code);
    }


    /**
     * 启动聚合支付
     */
    private void payByXYD(CrmTradeEntity crmTrade) {
        // The loading dialog stays up until one of the PayHelper callbacks below dismisses it.
        showLoadingDialog(getString(R.string.obtain_payment_results));

        // The payload stays empty unless a sales slip entity exists; then the slip takes the trade
        // amount and renders the no-card template.
        String payload = "";
        if (mPrintGoodsSalesSlipEntity != null) {
            // 生成无卡支付小票 (付款小票)
            mPrintGoodsSalesSlipEntity.setPaymentAmount(crmTrade.getAmount());
            payload = mPrintGoodsSalesSlipEntity.createNoCardTemplate();
        }

        // Parameters come from the trade, the scanned code, the remark and the slip payload.
        HashMap<String, Object> map = PayHelper.getNoCardPayParams(crmTrade, qr_code, remark, payload);

        PayHelper.noCardPay(map, new PayHelper.PayCallListener() {
            @Override
            public void onSuccess(ResponseBuilder builder) {
                noCardPaySuccess(builder);
            }

            @Override
            public void onFail(ResponseBuilder responseBuilder) {
                // The callback can arrive after the screen has closed, so it returns early when
                // the activity is no longer alive.
                boolean alive = ActivityUtils.isActivityAlive(PosScanActivity.this);
                if (!alive) {
                    return;
                }

                dismissLoadingDialog();
                // The query popup appears only when polling has ended; other failures just remove
                // the loading dialog.
                if (responseBuilder.isPollingEnd()) {
                    showQuerySDKResultPopup();
                }
            }
        });
    }

    /**
     * Built once and reused. Query retries through PayHelper.query, whose success takes the same
     * noCardPaySuccess path; returning to the cashier first asks for confirmation, then closes the
     * popup and the screen.
     */
    private void showQuerySDKResultPopup() {
        if (mQuerySDKResultPopup == null) {
            mQuerySDKResultPopup = new QuerySDKResultPopup(this, new QuerySDKResultPopup.CallBack() {
                @Override
                public void onQuery() {//支付异常查询
                    PayHelper.query(new PayHelper.PayCallListener() {
                        @Override
                        public void onSuccess(ResponseBuilder builder) {
                            noCardPaySuccess(builder);
                        }

                        @Override
                        public void onFail(ResponseBuilder responseBuilder) {
                            showPrompt(responseBuilder.getMsg());
                        }
                    });
                }

                @Override
                public void onReturnToCashier() {
                    showPromptCancel(getString(R.string.payment_has_not_been_completed), new onDialogClickListener() {
                        @Override
                        public void onSure(DialogInterface dialog, int which) {
                            boolean alive = ActivityUtils.isActivityAlive(PosScanActivity.this);
                            if (alive) {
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
     * Unlike the server paths, the result entity comes ready from the builder and is only marked
     * XYD and tagged with comeType here.
     */
    private void noCardPaySuccess(ResponseBuilder builder) {
        boolean alive = ActivityUtils.isActivityAlive(PosScanActivity.this);
        if (!alive) {
            return;
        }

        dismissLoadingDialog();
        dismissQueryPopup();

        PayResultEntity result = (PayResultEntity) builder.getResult();
        result.setXYD(true);
        result.setComeType(comeType);

        if (1 == comeType) {
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SUCCESS_RECHARGE));
        }

        // 需要打印小票（商品销售单）
        if (2 == comeType || 3 == comeType) {

            result.setSlipEntity(mPrintGoodsSalesSlipEntity);
        }

        NavigateHelper.startSuccessfulReceiptAct(PosScanActivity.this, result);
        finish();
    }

    /**
     * Dismissal is posted to the UI thread because it is reached from the payment callbacks.
     */
    private void dismissQueryPopup() {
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

    /**
     * Callers pass false in active mode, so no loading dialog is opened while the merchant code is
     * shown.
     */
    private void getPayResult(String paymentId, boolean isShowDialog) {
        if (isShowDialog) {
            showLoadingDialog(getString(R.string.obtain_payment_results));
        }
        mPresenter.getPayResult(paymentId);
    }

    /**
     * 请求创建订单信息
     */
    private void requestOrderInfo() {
        // Disposes the presenter's current work before starting a new order request.
        mPresenter.dispose();
        mPresenter.requestOrderInfo(getOrderParams());
    }

    /**
     * 组装订单参数
     */
    private Map<String, Object> getOrderParams() {
        // Passive mode sends tradeType 2 with the scanned code as codeStr; active mode sends
        // tradeType 1 without it. isPreAuth is always false, and mPaymentItemEntity must be set
        // for the pay-way fields.
        Map<String, Object> map = new ArrayMap<>();
        map.put("orderType", orderType);
        map.put("paymentAmount", amount);
        map.put("remark", remark);

        if (type_user_behavior == TYPE_USER_PASSIVE) {
            map.put("tradeType", 2);
            map.put("codeStr", qr_code);
        } else {
            map.put("tradeType", 1);
        }

        map.put("needTrade", needTrade());
        map.put("scanType", mPaymentItemEntity.getScanType());
        map.put("payWayGroupBaseId", mPaymentItemEntity.getPayWayGroupBaseId());
        map.put("crmPayTypeId", mPaymentItemEntity.getCrmPayWayId());
        map.put("isPreAuth", false);

        if (!isEmpty(orderId)) {
            map.put("orderId", orderId);
        }

        return map;
    }

    private boolean needTrade() {
        // Off a POS device a server trade is always needed; on a POS device only payment type
        // "100000" skips it.
        if (!SystemHelper.isPosDevice()) {
            return true;
        }

        boolean bString = "100000".equals(mPaymentType);
        return !bString;
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The popup is reused, but the callbacks are set again before each show.
     */
    private void showOvertimePop() {
        if (mReceivedPopup == null) {
            mReceivedPopup = new NotReceivedPopup(this);
        }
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
     * 再次查询
     */
    private void queryAgain() {
        // Polls again behind a loading dialog for the payment id kept from the last order.
        getPayResult(mPaymentId, true);
    }

    /**
     * 转至记账
     */
    private void transferToCash() {
        // Asks the presenter to turn the pending payment into a record; success arrives at
        // onChangeToRecordSuccess.
        Map<String, Object> map = new ArrayMap<>();
        map.put("id", mPaymentId);
        mPresenter.changeToRecord(map);
    }


}
