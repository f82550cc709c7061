/*
 * Shows the screen that follows a completed cashier payment. It reads a PayResultEntity from the
 * launching intent, can announce the amount by voice, and drives receipt printing. initData
 * records the amount, the print path and the entry source (comeType); for cart or order-list
 * entries it also sends a success event and closes the cashier and order-detail screens. initView
 * prints and then chains prompts: first a second-copy prompt, then an invoice QR code prompt when
 * the entity allows one. The print path is RennemexPay by print id, the POS no-card slip, or
 * Bluetooth, chosen by isPrintByXYD and SystemHelper.isPosDevice; the QR code request goes to the
 * presenter, which answers in getQrCodeSuccess.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.rennemex.jfpalpay.pos.PayCallStateListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.InvoiceQrCodeEntity;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.PrintGoodsSalesSlipEntity;
import com.dorsavex.erp.app.entity.PrintNoCardSalesEntity;
import com.dorsavex.erp.app.entity.PrintResultEntity;
import com.dorsavex.erp.app.entity.ResponseBuilder;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.utils.TTSUtils;
import com.dorsavex.erp.app.utils.TransformEntityHelper;
import com.dorsavex.erp.app.utils.print.PrintNoCardSalesSlip;
import com.dorsavex.erp.app.utils.print.PrinterUtils;
import com.dorsavex.erp.module.main.my.blue.utils.BlueToothUtils;
import com.dorsavex.erp.module.main.shopping.shoppingList.ShoppingCashierActivity;
import com.dorsavex.erp.module.main.store.order.StoreOrderDetailsActivity;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.StatusBarUtil;
import com.tgj.library.utils.TextViewUtils;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.SimpleToolbar;
import com.tgj.library.view.dialog.DialogManager;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Description: 收款成功页面
 */
public class SuccessfulReceiptActivity extends BaseActivity<SuccessfulReceiptPresenter> implements SuccessfulReceiptContract.View {
    @BindView(R.id.view_fake_status_bar)
    View mViewFakeStatusBar;
    @BindView(R.id.bg)
    View mBg;
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.iv_success)
    ImageView mIvSuccess;
    @BindView(R.id.tv_actual_receipts)
    TextView mTvActualReceipts;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.btn_back_to_cashier)
    Button mBtnBackToCashier;
    @BindView(R.id.tv_print_ticket)
    TextView mTvPrintTicket;
    @BindView(R.id.tv_print_qr_code)
    TextView tv_print_qr_code;

    //支付的数据实体类
    private PayResultEntity mPayResultEntity;
    //打印的小票数据
    private PrintGoodsSalesSlipEntity mPrintGoodsSalesSlipEntity;
    /**
     * POS 设备上非 XYD 交易时打印小票用到的对象
     */
    private PrintNoCardSalesSlip mPrintNoCardSalesSlip;
    /**
     * Time of the last second-copy print made through RennemexPay; print-ticket clicks within 1500
     * ms of it are refused. It is only set on the isPrintByXYD path, so otherwise it stays 0 and
     * never blocks a click.
     */
    private long mCurrentTimeMillis;
    //实收金额
    private String mAmountReceivable;
    /**
     * Goods template text for the no-card slip, built in initView from mPrintGoodsSalesSlipEntity
     * in a POS or phone layout and reused by Bluetooth reprints. It stays null when there is no
     * slip entity.
     */
    private String mGoods;
    /**
     * Chooses the print path: true prints through RennemexPay by print id; false uses the no-card
     * slip or Bluetooth.
     */
    private boolean isPrintByXYD;
    /**
     * Request body for the invoice QR code, created on first use and then reused, so each
     * getQrCode call overwrites the same keys.
     */
    private Map<String, Object> mParams;
    /**
     * Entry source copied from the payment entity. The isEnterBy* helpers compare it with
     * Constants to choose events, button text and which screens to close.
     */
    private int comeType;

    @Override
    public void initActivityComponent() {
        // Builds the injection component; the module receives this activity so it can be provided
        // as the contract View to the presenter.
        DaggerSuccessfulReceiptComponent
                .builder()
                .appComponent(getAppComponent())
                .successfulReceiptModule(new SuccessfulReceiptModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // A missing intent shows a retry prompt, while a missing entity leaves every field at its
        // default, so comeType stays 0 and isPrintByXYD stays false.
        Intent intent = getIntent();
        if (intent != null) {
            mPayResultEntity = intent.getParcelableExtra("extra_payment_result_entity");
            if (mPayResultEntity != null) {
                mAmountReceivable = mPayResultEntity.getFormatAmount();
                isPrintByXYD = mPayResultEntity.isXYD();
                comeType = mPayResultEntity.getComeType();
                //从购物车进入或者从订单列表进入时
                if (isEnterByCart() || isEnterByOrderList()) {
                    mPrintGoodsSalesSlipEntity = mPayResultEntity.getSlipEntity();
                    if (mPrintGoodsSalesSlipEntity != null) {
                        // Replaces the slip's payment amount with the formatted amount, so the
                        // printed goods slip matches the amount shown on screen.
                        mPrintGoodsSalesSlipEntity.setPaymentAmount(mAmountReceivable);
                    }
                }
                // Sends the event first and then closes the cart cashier and order-detail screens;
                // both steps act only for cart or order-list entries.
                sendEvent();
                finishAct();
            }
        } else {
            pleaseTryAgain();
        }
    }


    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        mToolbar.setLineViewVisibility(View.GONE);
        // Voice announcement happens only when an entity exists and voice is enabled in SPHelper.
        if (mPayResultEntity != null && SPHelper.isVoice()) {
            //语音播报
            TTSUtils.getInstance().play(mPayResultEntity.getVoiceContent(), mPayResultEntity.getPayMethod(), mPayResultEntity.getVoiceAmount(), mPayResultEntity.getGiveChange());
        }
        String rmbAmount = AmountUtils.getRMBAmount(mAmountReceivable);
        // Characters from index 1 to the end get size 27, so the first character of the formatted
        // amount keeps the view's own size.
        TextViewUtils.setDiffSizeText(mTvAmount, rmbAmount, 1, rmbAmount.length(), 27);
        mStToolbar.setTitleNavigationIcon(R.drawable.icon_white_arrow_left);
        showBtnView();
        if (mPayResultEntity != null) {
            tv_print_qr_code.setVisibility(mPayResultEntity.isCanPrintQRCode() ? View.VISIBLE : View.GONE);
        }
        //XYD 交易
        if (isPrintByXYD) {
            if (mPayResultEntity != null) {
                showPrintTwoDialog(mPayResultEntity.getPrintId(), true);
            }
        } else {
            //若要用pos自带打印
            if (SystemHelper.isPosDevice()) {
                if (mPrintGoodsSalesSlipEntity != null) {
                    mGoods = mPrintGoodsSalesSlipEntity.createNoCardTemplate();
                }
                if (mPayResultEntity != null) {
                    PrintNoCardSalesEntity entity = TransformEntityHelper.getNoCardEntity(mPayResultEntity, mGoods);
                    mPrintNoCardSalesSlip = new PrintNoCardSalesSlip(entity);
                    // Prints the first copy at once and then asks about a second; the empty print
                    // id is unused here because isPrintByXYD is false.
                    mPrintNoCardSalesSlip.printFirstReceipts();
                    showPrintTwoDialog("", true);
                } else {
                    showPrompt("PayResultEntity is null");
                }
            } else {  //手机蓝牙打印
                if (mPrintGoodsSalesSlipEntity != null) {
                    mGoods = mPrintGoodsSalesSlipEntity.createPhoneNoCardTemplate();
                }
                // Without a POS printer, nothing prints on its own unless auto-print is enabled in
                // SPHelper; the user can still print through the print-ticket button.
                if (SPHelper.isAutoPrint()) {
                    if (mPayResultEntity != null) {
                        PrintNoCardSalesEntity entity = TransformEntityHelper.getNoCardEntity(mPayResultEntity, mGoods);
                        // The second-copy dialog is opened before the first Bluetooth print call
                        // is made; that call passes true, then false for the reprint flag.
                        showPrintTwoDialogBlue(true, false);
                        BlueToothUtils.getInstance().printNoCard(this, entity, true, false);
                    } else {
                        showPrompt("PayResultEntity is null");
                    }
                }
            }
        }
    }

    @OnClick({R.id.btn_back_to_cashier, R.id.tv_print_ticket, R.id.tv_print_qr_code})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (ViewUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back_to_cashier: //退回到收银台
                // Only a plain cashier entry, matching none of the five known sources, sends
                // RECEIVABLES_MONEY_SUCCESS before closing; every other source just closes. The
                // same rule is repeated in onBackPressed and onToolBarNavigationOnClick.
                if (!isEnterByMember() && !isEnterByCart() && !isEnterByOrderList() && !isEnterByPreAuth() && !isEnterByPC()) {
                    EventBusUtil.sendEvent(new Event<>(Constants.EventCode.RECEIVABLES_MONEY_SUCCESS));
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.tv_print_ticket: //打印小票
                // Example: a tap 1000 ms after an SDK second-copy print only shows the wait toast,
                // while a tap at 1600 ms reprints.
                if (System.currentTimeMillis() - mCurrentTimeMillis > 1500L) {
                    rePrint();
                } else {
                    ToastUtils.showShort("正在打印，请稍候···");
                }
                break;
            case R.id.tv_print_qr_code: //打印二维码,根据标记位打印
                // The flag is checked again because the view may stay visible if initView had no
                // entity.
                if (mPayResultEntity != null && mPayResultEntity.isCanPrintQRCode()) {
                    getQrCode();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same source rule as the back button; the activity then closes through the default back
        // handling.
        if (!isEnterByMember() && !isEnterByCart() && !isEnterByOrderList() && !isEnterByPreAuth() && !isEnterByPC()) {
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.RECEIVABLES_MONEY_SUCCESS));
        }
        super.onBackPressed();
    }

    /**
     * 二次打印的Dialog
     */ //用于第二次打印,蓝牙打印专用
    private void showPrintTwoDialogBlue(final boolean isPrintQrCode, final boolean isRePrint) {
        // Sure first opens the QR prompt when isPrintQrCode is true and then prints another copy
        // over Bluetooth, with false as the first flag and the caller's reprint flag. Cancel only
        // opens the QR prompt.
        showMultiDialog("", getResources().getString(R.string.continue_printing_ticket), getResources().getString(R.string.sure),
                getResources().getString(R.string.cancel), new onDialogClickListener() {
                    @Override
                    public void onSure(DialogInterface dialog, int which) {
                        if (isPrintQrCode) { //是否要再打印二维码
                            showPrintQRCodeDialog();
                        }
                        BlueToothUtils.getInstance().printNoCard(SuccessfulReceiptActivity.this, TransformEntityHelper.getNoCardEntity(mPayResultEntity, mGoods), false, isRePrint);
                    }

                    @Override
                    public void onCancel(DialogInterface dialog, int which) {
                        if (isPrintQrCode) { //是否要再打印二维码
                            showPrintQRCodeDialog();
                        }
                    }
                });
    }

    /**
     * 二次打印的Dialog
     *
     * @param printId
     * @param isPrintQrCode
     */
    private void showPrintTwoDialog(final String printId, final boolean isPrintQrCode) {
        // Sure prints the second copy, by print id through RennemexPay when isPrintByXYD and
        // otherwise through the no-card slip; either button then opens the QR prompt when
        // isPrintQrCode is true. Reprints pass false, so the QR prompt is not offered again.
        DialogManager.showMultiDialog(this, "", getResources().getString(R.string.continue_printing_ticket), getResources().getString(R.string.sure),
                getResources().getString(R.string.cancel), new onDialogClickListener() {
                    @Override
                    public void onSure(DialogInterface dialog, int which) {
                        if (isPrintByXYD) {
                            RennemexPay.getInstance().printReceipts(printId);
                            // Starts the 1500 ms window that blocks another print-ticket tap.
                            mCurrentTimeMillis = System.currentTimeMillis();
                        } else {
                            if (mPrintNoCardSalesSlip != null) {
                                mPrintNoCardSalesSlip.printSecondReceipts();
                            }
                        }
                        if (isPrintQrCode) { //是否要再打印二维码
                            showPrintQRCodeDialog();
                        }
                    }

                    @Override
                    public void onCancel(DialogInterface dialog, int which) {
                        if (isPrintQrCode) { //是否要再打印二维码
                            showPrintQRCodeDialog();
                        }
                    }
                });
    }

    /**
     * 询问是否打印电子发票二维码的Dialog
     */
    private void showPrintQRCodeDialog() {
        // Nothing is shown when the entity forbids QR printing; Cancel simply closes the dialog.
        if (mPayResultEntity != null && mPayResultEntity.isCanPrintQRCode()) { //标记位
            DialogManager.showMultiDialog(this, "", getResources().getString(R.string.continue_printing_qr_code), getResources().getString(R.string.print),
                    getResources().getString(R.string.cancel), new onDialogClickListener() {
                        @Override
                        public void onSure(DialogInterface dialog, int which) {
                            getQrCode();
                        }

                        @Override
                        public void onCancel(DialogInterface dialog, int which) {
                        }
                    });
        }
    }

    /**
     * 获取电子发票的二维码
     */
    private void getQrCode() {
        // Created only once, so the map keeps its keys between requests.
        if (mParams == null) {
            mParams = new HashMap<>();
        }
        // Prefers the external order id and falls back to the pay order id when that id is empty.
        String orderId = "";
        if (mPayResultEntity != null) {
            orderId = mPayResultEntity.getExtOrderId();
        }
        if (isEmpty(orderId)) {
            orderId = mPayResultEntity.getPayOrderId();
        }
        mParams.put("signatureInfoId", SPHelper.getSignatureCode());// 销售单位授权码id
        mParams.put("orderId", orderId);
        mParams.put("amountWithoutTax", "");// 不含税金额，传空
        mParams.put("sumAmount", mAmountReceivable);// 单据含税总金额
        // A single line item with quantity 1 carries the whole amount, so the item total equals
        // the document total.
        HashMap<String, Object> itemMap = new HashMap<>();
        itemMap.put("goodName", "消费");// 商品名称
        itemMap.put("specification", "");// 型号
        itemMap.put("unitPrice", "");//单价
        itemMap.put("goodNum", 1);// 数量
        itemMap.put("sumAmount", mAmountReceivable);//单品含税总金额
        List<Object> items = new ArrayList<>();
        items.add(itemMap);
        mParams.put("items", items);
        // The presenter's answer arrives in getQrCodeSuccess.
        mPresenter.postElectronicInvoiceQrCode(mParams);
    }

    /**
     * 重新打印小票
     */
    private void rePrint() {
        // Three paths: a POS with RennemexPay asks PayHelper for a new print id, a POS without it
        // reprints the stored no-card slip, and any other device prints over Bluetooth.
        if (SystemHelper.isPosDevice()) {
            if (isPrintByXYD) {
                String goods = "";
                // The goods list is added only for cart or order-list entries; other sources
                // reprint with empty goods.
                if (isEnterByOrderList() || isEnterByCart()) {
                    if (mPrintGoodsSalesSlipEntity != null) {
                        goods = mPrintGoodsSalesSlipEntity.createNoCardTemplate();
                    }
                }
                if (mPayResultEntity != null) {
                    // Requests a reprint by pay order id, date and remark. On success the returned
                    // print id feeds the second-copy prompt without the QR prompt; a null result
                    // shows nothing, and a failure shows the service message.
                    PayHelper.rePrintGoodsSalesSlip(mPayResultEntity.getPayOrderId(), mPayResultEntity.getDate(), mPayResultEntity.getRemark(), goods, new PayHelper.PayCallListener() {
                        @Override
                        public void onSuccess(ResponseBuilder responseBuilder) {
                            PrintResultEntity result = (PrintResultEntity) responseBuilder.getResult();
                            if (result != null) {
                                String print_id = result.getPrintId();
                                showPrintTwoDialog(print_id, false);
                            }
                        }

                        @Override
                        public void onFail(ResponseBuilder responseBuilder) {
                            showPrompt(responseBuilder.getMsg());
                        }
                    });
                } else {
                    showPrompt("PayResultEntity is null");
                }
            } else {
                if (mPrintNoCardSalesSlip != null) {
                    // Marks the slip as a reprint before printing the first copy again; the slip
                    // is null if initView had no entity, and then nothing happens.
                    mPrintNoCardSalesSlip.setReprint(true);
                    mPrintNoCardSalesSlip.printFirstReceipts();
                    showPrintTwoDialog("", false);
                }
            }
        } else {
            if (mPayResultEntity != null) {

                // A non-POS reprint ignores the auto-print setting and always prints over
                // Bluetooth, with the QR prompt following.
                showPrintTwoDialogBlue(true, true);
                BlueToothUtils.getInstance().printNoCard(this, TransformEntityHelper.getNoCardEntity(mPayResultEntity, mGoods), true, true);
            } else {
                showPrompt("PayResultEntity is null");
            }
        }
    }

    /**
     * 显示按钮的内容
     */
    private void showBtnView() {
        // A plain cashier entry keeps the button text from the layout.
        if (isEnterByMember()) {
            mBtnBackToCashier.setText(getString(R.string.back_to_member_details));
        } else if (isEnterByCart()) {
            mBtnBackToCashier.setText(getString(R.string.back_to_cart));
        } else if (isEnterByOrderList()) {
            mBtnBackToCashier.setText(getString(R.string.back_to_order_list));
        } else if (isEnterByPreAuth()) {
            mBtnBackToCashier.setText(getString(R.string.back_to_pre_list));
        } else if (isEnterByPC()) {
            mBtnBackToCashier.setText(getString(R.string.back));
        }
    }

    /**
     * 按进入来源发送不同的事件
     */
    private void sendEvent() {
        if (isEnterByCart()) {//通过购物车进入
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.PAY_SUCCESS_CART));
        } else if (isEnterByOrderList()) {//通过订单详情
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.PAY_SUCCESS_ORDER_LIST));
        }
    }

    /**
     * 完成activity
     */
    private void finishAct() {
        // Both screens are closed by class for either source, whichever of them is open.
        if (isEnterByCart() || isEnterByOrderList()) {
            ActivityUtils.finishActivity(ShoppingCashierActivity.class);
            ActivityUtils.finishActivity(StoreOrderDetailsActivity.class);
        }
    }

    private boolean isEnterByCart() {
        return Constants.TYPE_SHOPPING_CART == comeType;
    }

    private boolean isEnterByOrderList() {
        return Constants.TYPE_SHOPPING_ORDER_LIST == comeType;
    }

    private boolean isEnterByMember() {
        return comeType == Constants.TYPE_MEMBER_RECHARGE_CONFIRM;
    }

    private boolean isEnterByPreAuth() {
        return comeType == Constants.TYPE_PREAUTH;
    }

    private boolean isEnterByPC() {
        return comeType == Constants.TYPE_PC;
    }

    @Override
    public void getQrCodeSuccess(InvoiceQrCodeEntity entity) {
        // A POS prints the QR code from the base64 image plus the amount and ignores the callback;
        // a phone prints over Bluetooth from the invoice URL instead.
        String base64 = entity.getQrcodeBase64();
        String sumAmount = mAmountReceivable;
        if (SystemHelper.isPosDevice()) {
            PrinterUtils.getInstance().printQrCode(base64, sumAmount, new PayCallStateListener() {
                @Override
                public void onSuccessCall(String s, Object... objects) {
                }
            });
        } else {
            BlueToothUtils.getInstance().printInvoice(this, entity.getUrl(), sumAmount);
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // A Bluetooth cancel event closes the waiting prompt.
        if (event.getCode() == Constants.EventCode.BLUETOOTH_CANCEL) {
            dismissPrmpt();
        }
    }

    @Override
    protected void onToolBarNavigationOnClick() {
        super.onToolBarNavigationOnClick();
        // Same source rule as the back button, applied after the base toolbar handling.
        if (!isEnterByMember() && !isEnterByCart() && !isEnterByOrderList() && !isEnterByPreAuth() && !isEnterByPC()) {
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.RECEIVABLES_MONEY_SUCCESS));
            finish();
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_successful_receipt;
    }
}
