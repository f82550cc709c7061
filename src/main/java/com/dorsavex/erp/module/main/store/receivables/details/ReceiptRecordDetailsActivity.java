/*
 * Shows one receipt or refund record and offers the actions allowed on it. initData either renders
 * a locally inserted entity (id "-1") from the intent at once, or asks the presenter to load the
 * record named by the "data" extra and renders it when reqCollectionDetailsSuccess arrives.
 * setData and setState pick the icon, labels, visible rows and buttons from the entity's type (1
 * collection, 2 refund) and its state. Click handlers then start a refund password check, revoke,
 * reprint, order view or an active query, and the presenter's callbacks either redraw the state or
 * move on to a result screen. All of them read the shared mReceiptDetailEntity, and mParams is one
 * request map that each request clears and refills.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.rennemex.jfpalpay.pos.PayCallStateListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.InvoiceQrCodeEntity;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.PrintResultEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.ResponseBuilder;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.entity.SettlementStatusEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.StateHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.utils.TransformEntityHelper;
import com.dorsavex.erp.app.utils.print.PrintCardSalesSlip;
import com.dorsavex.erp.app.utils.print.PrintNoCardSalesSlip;
import com.dorsavex.erp.app.utils.print.PrinterUtils;
import com.dorsavex.erp.module.main.my.blue.utils.BlueToothUtils;
import com.dorsavex.erp.module.main.my.setting.RefundPswPopup;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.dialog.DialogManager;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the contract's View callbacks, which the injected presenter calls with network
 * results for details, settlement status, active queries, password checks and invoice QR codes.
 */
public class ReceiptRecordDetailsActivity extends BaseActivity<ReceiptRecordDetailsPresenter> implements ReceiptRecordDetailsContract.View {

    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_title_type)
    TextView mTvTitleType;
    @BindView(R.id.qcl_type)
    QConstraintLayout mQclType;
    @BindView(R.id.qcl_amount)
    QConstraintLayout mQclAmount;
    @BindView(R.id.qcl_wash_time)
    QConstraintLayout mQclWashTime;
    @BindView(R.id.qcl_payment_time)
    QConstraintLayout mQclPaymentTime;
    @BindView(R.id.qcl_receipt_detail_no)
    QConstraintLayout mQclReceiptDetailNo;
    @BindView(R.id.qcl_trade_no3)
    QConstraintLayout mQclTradeNo3;
    @BindView(R.id.qcl_query)
    QConstraintLayout mQclQuery;
    @BindView(R.id.qcl_receipt_order_no)
    QConstraintLayout mQclReceiptOrderNo;
    @BindView(R.id.qcl_equipment_number)
    QConstraintLayout mQclEquipmentNumber;
    @BindView(R.id.qcl_mch_name)
    QConstraintLayout mQclMchName;
    @BindView(R.id.qcl_payment_business_number)
    QConstraintLayout mQclPaymentBusinessNumber;
    @BindView(R.id.qcl_receipt_detail_reason)
    QConstraintLayout mQclReceiptDetailReason;
    @BindView(R.id.qcl_settlement_cycle)
    QConstraintLayout mQclSettlementCycle;
    @BindView(R.id.tv_view_order)
    TextView mTvViewOrder;
    @BindView(R.id.tv_print)
    TextView mTvPrint;
    @BindView(R.id.tv_refund)
    TextView mTvRefund;
    @BindView(R.id.tv_revoke)
    TextView mTvRevoke;
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.btn_query)
    Button mBtnQuery;
    @BindView(R.id.line_refund)
    View mLineRefund;

    /**
     * Holds the record being shown; it is set from the intent or from the presenter's response
     * before setData runs, and the click handlers read it without null checks.
     */
    private ReceiptDetailEntity mReceiptDetailEntity;
    /**
     * Reused by the settlement query, the invoice QR request and the refund password check; each
     * of them clears it first so keys from an earlier request are not sent again.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();
    /**
     * Created on the first refund tap and reused afterwards, so its callback is bound only once.
     */
    private RefundPswPopup mReturnPswPopup;
    /**
     * Created on the first settlement status response and reused for later ones.
     */
    private SettlementStatusPopup mPopup;
    /**
     * Set only by rePrint; showPrintTwoDialog prints the second copy from it and skips printing
     * while it is still null.
     */
    private PrintCardSalesSlip mPrintCardSalesSlip;
    private PrintNoCardSalesSlip mPrintNoCardSalesSlip;
    /**
     * True when the record came from the intent with id "-1". It hides the view-order link, shows
     * out_refund_no as the serial for local refunds, and turns the unknown-state branch of
     * setState into a refund-result query.
     */
    private boolean mIsLocal;

    @Override
    public int getLayoutId() {
        return R.layout.activity_receipt_record_details;
    }

    @Override
    public void initActivityComponent() {
        // Builds the Dagger component with a module bound to this view and injects mPresenter,
        // which initData and the click handlers call.
        DaggerReceiptRecordDetailsComponent.builder().appComponent(getAppComponent())
                .receiptRecordDetailsModule(new ReceiptRecordDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The "data" extra is required even for a local record, because it is checked before
            // the entity is looked at.
            String data = intent.getStringExtra("data");
            if (isEmpty(data)) {
                pleaseTryAgain();
                return;
            }
            ReceiptDetailEntity receiptDetailEntity = intent.getParcelableExtra("entity");
            // A local record is drawn straight from the intent, with no network request.
            if (receiptDetailEntity != null && "-1".equals(receiptDetailEntity.getId())) {// 如果是插入到本地的数据
                mIsLocal = true;
                mReceiptDetailEntity = receiptDetailEntity;
                setData();
            } else {
                mIsLocal = false;
                // Nothing is drawn yet; the layout waits for reqCollectionDetailsSuccess or
                // reqCollectionDetailsError.
                mPresenter.reqCollectionDetails(data);
            }
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.receipt_detail_title));
    }


    /**
     * Fills the whole screen from mReceiptDetailEntity: the action buttons first, then the
     * type-specific state and labels, then the rows common to both types.
     */
    private void setData() {
        int type = mReceiptDetailEntity.getType();
        int state = mReceiptDetailEntity.getState();
        // 交易内容
        mTvTitleType.setText(mReceiptDetailEntity.getStateName());
        // StateHelper decides each action from the entity alone, independent of the type branch
        // below.
        mTvPrint.setVisibility(StateHelper.printState(mReceiptDetailEntity) ? View.VISIBLE : View.GONE);
        mTvRefund.setVisibility(StateHelper.returnState(mReceiptDetailEntity) ? View.VISIBLE : View.GONE);
        mTvRevoke.setVisibility(StateHelper.revokeState(mReceiptDetailEntity) ? View.VISIBLE : View.GONE);

        // A type other than 1 or 2 skips setState entirely, so the icon, query button and order
        // rows stay as the layout defines them.
        if (2 == type) {// 退货订单
            setState(state, true);
            mQclAmount.setLeftTextContent(getString(R.string.store_return_goods_refund_amount));
            mQclPaymentTime.setLeftTextContent(getString(R.string.store_select_return_goods_refund_time));
            mQclReceiptDetailNo.setLeftTextContent(getString(R.string.refund_serial_num));
        } else if (1 == type) {// 收款订单
            setState(state, false);
            // The settlement cycle row and the query button appear only for collections that are
            // not flagged as record and that are in state 3.
            if (!mReceiptDetailEntity.isRecord()) {
                if (3 == mReceiptDetailEntity.getState()) {// 交易成功的订单
                    mQclSettlementCycle.setVisibility(View.VISIBLE);
                    mQclSettlementCycle.setRightContent(mReceiptDetailEntity.getSettlementCycleName());

                    // Example: a polymerization user on channel "7" gets the query button at once;
                    // on channel "18", or for a non-polymerization user, only pay-way "3" or "4"
                    // shows it.
                    if ((SPHelper.getUserEntity().isPolymerization() && !"18".equals(mReceiptDetailEntity.getPayChannelId()))) {
                        showQueryBtn();
                    } else {
                        String payWayId = mReceiptDetailEntity.getPayWayId();
                        switch (payWayId) {
                            case "3":
                            case "4":
                                showQueryBtn();
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // 支付类型
        mQclType.setRightContent(mReceiptDetailEntity.getPayWayName());
        // 支付金额
        mQclAmount.setRightContent(AmountUtils.getRMBAmount(mReceiptDetailEntity.getPaymentAmount()));
        // 完成时间
        mQclPaymentTime.setRightContent(mReceiptDetailEntity.getCompleteTime());
        // 流水号
        if (mIsLocal && 2 == type) {
            // Local refund records show the refund number; every other record shows the payment
            // number.
            mQclReceiptDetailNo.setRightContent(mReceiptDetailEntity.getOut_refund_no());
        } else {
            mQclReceiptDetailNo.setRightContent(mReceiptDetailEntity.getPaymentNo());
        }
        // 参考号
        mQclTradeNo3.setRightContent(mReceiptDetailEntity.getTradeNo3());
        // 设备编号
        mQclEquipmentNumber.setRightContent(mReceiptDetailEntity.getMachineNo());
        // 商户名称
        mQclMchName.setRightContent(SPHelper.getStoreName());
        // 商户号
        mQclPaymentBusinessNumber.setRightContent(mReceiptDetailEntity.getPaymentStoreId());
        // 收款原因
        mQclReceiptDetailReason.setRightContent(mReceiptDetailEntity.getRemark());
    }

    /**
     * isSale is true for type 2 (refund) orders. Each known state sets its own icon and
     * query-button visibility; all branches except state 6 then call setSaleOrder to fill the
     * order row and the view-order link.
     */
    private void setState(int state, boolean isSale) {
        switch (state) {
            case 1:// 交易中
                inPayment(isSale);
                break;

            case 3:// 交易成功
                successful(isSale);
                break;

            case 4:// 交易超时
                overtime(isSale);
                break;

            case 6:// 已冲正
                // A reversed record shows its wash time and never reaches setSaleOrder, so it gets
                // no order row and no view-order link.
                alreadyCorrected();
                break;

            default:
                // Any other state, for example 2 or 5, lands here. A local refund record keeps a
                // query button so the refund result can be checked again; anything else is drawn
                // as a failure.
                if (mIsLocal && isSale) {
                    // 本地退货记录：退款失败，可再次查询退款结果
                    mIvIcon.setImageResource(R.drawable.icon_shibaiaa);
                    mBtnQuery.setVisibility(View.VISIBLE);
                    mBtnQuery.setText(getString(R.string.store_order_query_refund_result));
                } else {
                    failure(isSale);
                }
                break;
        }
    }

    /**
     * 交易失败
     */
    private void failure(boolean isSale) {
        // The failure view hides the query button because there is nothing left to poll.
        mIvIcon.setImageResource(R.drawable.icon_shibaiaa);
        mBtnQuery.setVisibility(View.GONE);
        setSaleOrder(isSale);
    }

    /**
     * 交易中
     */
    private void inPayment(boolean isSale) {
        // A pending transaction keeps the query button visible. Its text changes only for refund
        // orders, so collections keep the label from the layout.
        mIvIcon.setImageResource(R.drawable.icon_dengdaith);
        mBtnQuery.setVisibility(View.VISIBLE);
        if (isSale) {
            mBtnQuery.setText(getString(R.string.store_order_query_refund_result));
        }
        setSaleOrder(isSale);
    }

    /**
     * 交易成功
     */
    private void successful(boolean isSale) {
        // For refunds only the order-row label changes here; for collections any refunds already
        // made are listed below.
        mIvIcon.setImageResource(R.drawable.icon_ruwang_chenggong);
        if (isSale) {// 退款
            if (mReceiptDetailEntity.isPaymentOrder()) {
                mQclReceiptOrderNo.setLeftTextContent(getString(R.string.original_transaction_serial_num));
            } else {
                mQclReceiptOrderNo.setLeftTextContent(getString(R.string.refund_order_no));
            }
        } else {
            List<ReceiptDetailEntity.RefundsBean> refunds = mReceiptDetailEntity.getRefunds();
            if (!isEmpty(refunds)) {
                mLineRefund.setVisibility(View.VISIBLE);
                mRv.setVisibility(View.VISIBLE);
                // The divider is inset by 20dp, converted to pixels for the current screen
                // density.
                mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(20));
                RefundDetailsAdapter adapter = new RefundDetailsAdapter();
                mRv.setAdapter(adapter);
                adapter.setNewInstance(refunds);
            }
        }
        setSaleOrder(isSale);
    }

    /**
     * 交易超时
     */
    private void overtime(boolean isSale) {
        // A timed-out transaction hides the query button, the same as a failure.
        mIvIcon.setImageResource(R.drawable.icon_yichaoshi);
        mBtnQuery.setVisibility(View.GONE);
        setSaleOrder(isSale);
    }

    /**
     * 已冲正
     */
    private void alreadyCorrected() {
        // Unlike the other states, this sets no order rows and leaves the view-order button
        // untouched.
        mIvIcon.setImageResource(R.drawable.icon_yichongzheng);
        mQclWashTime.setVisibility(View.VISIBLE);
        mQclWashTime.setRightContent(mReceiptDetailEntity.getWashTime());
        mBtnQuery.setVisibility(View.GONE);
    }

    private void setSaleOrder(boolean isSale) {
        // An id that is not a number leaves 0, and a local record gives -1. In both cases id > 0
        // fails, so the view-order link stays hidden.
        int id = 0;
        try {
            id = Integer.parseInt(mReceiptDetailEntity.getId());
        } catch (Exception e) {
        }
        // For payment orders only a remote refund gets the "view original transaction" link; a
        // collection payment order shows no order row at all.
        if (mReceiptDetailEntity.isPaymentOrder()) {
            if (isSale && !mIsLocal) {
                mTvViewOrder.setText(getString(R.string.view_original_transaction));
                if (id > 0) {
                    mTvViewOrder.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Non-payment orders always show the source number. For a refund the link text is
            // overwritten below. Example: a refund with order type 2 and id 57 gets the recharge
            // label, the "view refund order" text and a visible link.
            mQclReceiptOrderNo.setVisibility(View.VISIBLE);
            mQclReceiptOrderNo.setRightContent(mReceiptDetailEntity.getSourceNo());
            if (2 == mReceiptDetailEntity.getOrderType()) {// 充值订单
                mQclReceiptOrderNo.setLeftTextContent(getString(R.string.recharge_no));
            } else {// 订单
                mQclReceiptOrderNo.setLeftTextContent(getString(R.string.receipt_order_no));
                if (id > 0) {
                    mTvViewOrder.setVisibility(View.VISIBLE);
                }
            }

            if (isSale) {
                mTvViewOrder.setText(getString(R.string.view_refund_order));
                if (id > 0) {
                    mTvViewOrder.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Turns the query row's right text into a button. Its click sends the record Id to
     * getSettlementStatus, and the answer is shown by getSettlementStatusSuccess.
     */
    private void showQueryBtn() {
        mQclQuery.setVisibility(View.VISIBLE);
        mQclQuery.setRightTextBg(R.drawable.btn_confirm_bg_5dp);
        mQclQuery.setRightTextPadding(10, 4, 10, 4);
        mQclQuery.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mParams is shared with other requests, so it is cleared before the Id is added.
                mParams.clear();
                mParams.put("Id", mReceiptDetailEntity.getId());
                mPresenter.getSettlementStatus(mParams);
            }
        });
    }

    /**
     * 是否继续打印小票Dialog
     */
    private void showPrintTwoDialog(final String printId) {
        // Offers a second copy of the receipt, and either answer goes on to the QR invoice dialog.
        // On a POS device, a non-empty printId reprints through the payment SDK; an empty one
        // reuses the slip object that rePrint built. On other devices the copy goes through
        // Bluetooth with false as the third argument, where the first print in print() passes
        // true.
        showMultiDialog("", getString(R.string.continue_printing_ticket), getString(R.string.sure), getString(R.string.cancel), new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialog, int which) {
                if (SystemHelper.isPosDevice()) {
                    if (!isEmpty(printId)) {// 刷卡
                        RennemexPay.getInstance().printReceipts(printId);
                    } else {
                        if (mReceiptDetailEntity.isPayByCard()) {
                            if (mPrintCardSalesSlip != null) {
                                mPrintCardSalesSlip.printSecondReceipts();
                            }
                        } else {
                            if (mPrintNoCardSalesSlip != null) {
                                mPrintNoCardSalesSlip.printSecondReceipts();
                            }
                        }
                    }
                } else {
                    if (mReceiptDetailEntity.isPayByCard()) {
                        BlueToothUtils.getInstance().printCard(ReceiptRecordDetailsActivity.this, TransformEntityHelper.getCardEntity(mReceiptDetailEntity), false);
                    } else {
                        BlueToothUtils.getInstance().printNoCard(ReceiptRecordDetailsActivity.this, TransformEntityHelper.getNoCardEntity(mReceiptDetailEntity), false, true);
                    }
                }
                showPrintQRCodeDialog();
            }

            @Override
            public void onCancel(DialogInterface dialog, int which) {
                showPrintQRCodeDialog();
            }
        });
    }


    /**
     * 是否继续打印二维码小票Dialog
     */
    private void showPrintQRCodeDialog() {
        // An erpType of 1 gives false; any other value gives true. PayHelper then decides,
        // together with the amount, whether a QR invoice may be printed.
        boolean payMode = mReceiptDetailEntity.getErpType() != 1;  // erpType 1 以外为 true
        boolean canprint = PayHelper.isCanPrintQRCode(payMode, mReceiptDetailEntity.getPaymentAmount());
        if (canprint) {
            // The dialog appears only when printing is allowed; choosing print requests the
            // invoice QR code, and cancelling does nothing.
            DialogManager.showMultiDialog(ReceiptRecordDetailsActivity.this, "", getString(R.string.continue_printing_qr_code), getString(R.string.print), getString(R.string.cancel), new onDialogClickListener() {
                @Override
                public void onSure(DialogInterface dialog, int which) {
                    if (mReceiptDetailEntity != null){
                        getQrCode(mReceiptDetailEntity);
                    }
                }

                @Override
                public void onCancel(DialogInterface dialog, int which) {

                }
            });
        }

    }

    /**
     * 开具电子发票二维码
     */
    private void getQrCode(ReceiptDetailEntity response) {
        // Builds an invoice request with a single item of quantity 1. Both sumAmount fields carry
        // the payment amount, the unit price and tax-free amount are left empty, and the payment
        // number is sent as orderId.
        mParams.clear();
        mParams.put("signatureInfoId", SPHelper.getSignatureCode());
        mParams.put("orderId", response.getPaymentNo());
        mParams.put("amountWithoutTax", "");
        mParams.put("sumAmount", response.getPaymentAmount());

        Map<String, Object> map = new HashMap<>();
        map.put("goodName", "消费");
        map.put("specification", "");
        map.put("unitPrice", "");
        map.put("goodNum", 1);
        map.put("sumAmount", response.getPaymentAmount());

        List<Object> items = new ArrayList<>();
        items.add(map);

        mParams.put("items", items);
        // The amount is also passed separately, apart from the request map.
        mPresenter.postElectronicInvoiceQrCode(mParams, mReceiptDetailEntity.getPaymentAmount());
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true registers this screen for the event bus, so onReceiveEvent gets the two
        // codes below.
        return true;
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        int code = event.getCode();
        switch (code) {
            // Another screen can post this event to close the details page.
            case Constants.EventCode.BACK_ORDER_DETAILS: // 关闭界面
                finish();
                break;

            case Constants.EventCode.BLUETOOTH_CANCEL:
                // When a Bluetooth print is cancelled, any prompt left open is dismissed.
                dismissPrmpt();
                break;
        }
    }

    @Override
    public void getQrCodeSuccess(InvoiceQrCodeEntity response, String outTradeNo) {
        // A null response prints nothing. A POS device prints the base64 QR image directly, while
        // other devices send the invoice URL to the Bluetooth printer.
        if (response != null) {
            String qrcodeBase64 = response.getQrcodeBase64();
            if (SystemHelper.isPosDevice()) {
                PrinterUtils.getInstance().printQrCode(qrcodeBase64, outTradeNo, new PayCallStateListener() {
                    @Override
                    public void onSuccessCall(String s, Object... objects) {
                    }
                });
            } else {
                BlueToothUtils.getInstance().printInvoice(this, response.getUrl(),outTradeNo);
            }
        }
    }

    @Override
    public void getSettlementStatusSuccess(SettlementStatusEntity response) {
        // One popup is reused; each response only refreshes its title and reason before it is
        // shown.
        if (mPopup == null) {
            mPopup = new SettlementStatusPopup(this);
        }
        mPopup.setTitleReason(response.getConsignmentStateName(), response.getSubstituteMsg());
        mPopup.showPopupWindow();
    }

    @Override
    public void reqCollectionDetailsSuccess(ReceiptDetailEntity response) {
        if (response == null) {// 空数据
            // With no data there is nothing to draw, so confirming the prompt closes the screen.
            showPrompt(getString(R.string.data_exception) + "(data is null)", new onDialogClickListener() {
                @Override
                public void onSure(DialogInterface dialog, int which) {
                    finish();
                }

                @Override
                public void onCancel(DialogInterface dialog, int which) {

                }
            });
            return;
        }
        mReceiptDetailEntity = response;
        // For channel "18" records on non-POS devices, the pay method is set from the pay-way
        // name. Three fixed names map to fixed codes, and any other name is copied as it stands.
        // This happens before setData, so every later reader of the entity sees it.
        if ("18".equals(mReceiptDetailEntity.getPayChannelId()) && !SystemHelper.isPosDevice()) { // 按支付方式名称设置 payMethod
            switch (mReceiptDetailEntity.getPayWayName()) {
                case "\u5fae\u4fe1":
                    mReceiptDetailEntity.setPayMethod("WXZF");
                    break;

                case "\u652f\u4ed8\u5b9d":
                    mReceiptDetailEntity.setPayMethod("ZFBZF");
                    break;

                case "\u94f6\u8054\u4e8c\u7ef4\u7801":// 银联二维码
                    mReceiptDetailEntity.setPayMethod("UNIONZF");
                    break;

                default:
                    mReceiptDetailEntity.setPayMethod(mReceiptDetailEntity.getPayWayName());
                    break;
            }
        }
        setData();
    }

    @Override
    public void reqCollectionDetailsError() {
        // A failed load leaves nothing to draw, so the screen closes.
        finish();
    }

    @Override
    public void reqActiveQuerySuccess(PayResultEntity response, ReturnEntity returnResponse) {
        // BILL_FLOW_REFRESH is posted so other listeners can reload. The result screen is chosen
        // by type, and this page finishes so going back does not return to outdated details.
        dismissLoadingDialog();
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.BILL_FLOW_REFRESH));
        if (2 == mReceiptDetailEntity.getType()) {// 退货订单
            NavigateHelper.startReturnGoodsSuccessAct(this, returnResponse, true, null, false);
        } else {// 收款订单
            NavigateHelper.startSuccessfulReceiptAct(this, response);
        }
        finish();
    }

    @Override
    public void reqActiveQueryError(int state, String message) {
        dismissLoadingDialog();
        // On an error, the refresh is still posted and the message is shown in both a prompt and
        // the reason row. Only the state-driven parts are redrawn through setState, with the state
        // from the query; setData is not run again.
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.BILL_FLOW_REFRESH));
        showPrompt(message);
        mQclReceiptDetailReason.setRightContent(message);
        if (2 == mReceiptDetailEntity.getType()) {// 退货
            setState(state, true);
        } else {// 收款
            setState(state, false);
        }
    }

    @Override
    public void checkRefundPswSuccess(String data) {
        // Runs only after the password check succeeds; it opens the refund screen with mode 1 and
        // the refundable amount formatted as a decimal.
        String refundableAmount = AmountUtils.getDecimalAmount(mReceiptDetailEntity.getRefundableAmount());
        NavigateHelper.startRefundAct(this, mReceiptDetailEntity, refundableAmount, 1);
    }

    @Override
    public void onUserpaying(String message) {
        // The customer is still paying, so the message is shown and the screen state stays as it
        // was.
        dismissLoadingDialog();
        showPrompt(message);
    }

    @OnClick({R.id.tv_refund, R.id.tv_revoke, R.id.tv_print, R.id.tv_view_order, R.id.btn_query})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped, so a double tap cannot start two refunds, queries or
        // prints.
        if (ViewUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_refund:// 退款
                refund();
                break;

            case R.id.tv_revoke: // 撤销
                revoke();
                break;

            case R.id.tv_print: // 重打印
                print();
                break;

            case R.id.tv_view_order: // 查看订单
                viewOrder();
                break;

            case R.id.btn_query:
                query();
                break;
        }
    }

    /**
     * 退款
     */
    private void refund() {
        // Refund needs a password. The popup's confirm sends it to checkRefundPsw, and
        // checkRefundPswSuccess opens the refund screen.
        if (mReturnPswPopup == null) {
            mReturnPswPopup = new RefundPswPopup(this, new RefundPswPopup.CallBack() {
                @Override
                public void onRefundConfirm(String psw) {
                    checkRefundPsw(psw);
                }
            });
        }
        mReturnPswPopup.showPopupWindow();
    }

    /**
     * 退货密码校验
     */
    private void checkRefundPsw(String psw) {
        // The password travels in the shared map, which is cleared so no earlier Id or invoice
        // fields are sent with it.
        mParams.clear();
        mParams.put("passWord", psw);
        mPresenter.checkRefundPsw(mParams);
    }

    /**
     * 撤销
     */
    private void revoke() {
        // Revoke opens the refund screen directly, with no password step. It uses mode 3 for
        // pre-authorisations and 2 otherwise, where refund() uses 1.
        String refundableAmount = AmountUtils.getDecimalAmount(mReceiptDetailEntity.getRefundableAmount());
        NavigateHelper.startRefundAct(this, mReceiptDetailEntity, refundableAmount, mReceiptDetailEntity.isPreAuth() ? 3 : 2);
    }

    /**
     * 查询
     */
    private void query() {
        // Channel "18" records use the presenter's union-pay queries and show a loading dialog
        // first. All other records use reqActiveQuery with the id and a refund flag, and their
        // callbacks dismiss the loading dialog.
        if ("18".equals(mReceiptDetailEntity.getPayChannelId())) {// 聚合交易
            showLoadingDialog(getString(R.string.loading));
            if (2 == mReceiptDetailEntity.getType()) {// 退货
                mPresenter.unionPayRefundQuery(mReceiptDetailEntity);
            } else {// 收款
                mPresenter.unionPayQuery(mReceiptDetailEntity, mReceiptDetailEntity.getRemark());
            }
        } else {
            String id = mReceiptDetailEntity.getId();
            boolean isSale = 2 == mReceiptDetailEntity.getType();
            mPresenter.reqActiveQuery(id, isSale);
        }
    }

    /**
     * 查看订单
     */
    private void viewOrder() {
        // A refund tied to a payment order opens the original payment's details, another refund
        // opens the return order, and a collection opens the store order. Each one uses a
        // different entity id.
        boolean isSale = 2 == mReceiptDetailEntity.getType();
        if (mReceiptDetailEntity.isPaymentOrder() && isSale) {// 原始交易
            NavigateHelper.startReceiptRecordDetails(this, mReceiptDetailEntity.getOriginalPaymentId(), mReceiptDetailEntity);
        } else if (isSale) {// 退货
            NavigateHelper.startReturnOrderDetailsAct(this, mReceiptDetailEntity.getSourceId(), 2, false);
        } else {// 订单详情
            NavigateHelper.startStoreOrderDetailsAct(this, mReceiptDetailEntity.getSourceId());
        }
    }

    /**
     * 商米 重新打打印小票
     */
    private void print() {
        // A POS device reprints either through the payment SDK, when the record says so, or by
        // building slips locally. Other devices show the second-copy dialog and then send the
        // first Bluetooth print with true as the third argument.
        if (SystemHelper.isPosDevice()) {// 商米
            if (mReceiptDetailEntity.isRePrintBySdk()) {
                rePrintXYD();
            } else {
                rePrint();
            }
        } else {
            showPrintTwoDialog("");
            // 调用蓝牙打印
            if (mReceiptDetailEntity.isPayByCard()) {// 刷卡
                BlueToothUtils.getInstance().printCard(this, TransformEntityHelper.getCardEntity(mReceiptDetailEntity), true);
            } else {
                BlueToothUtils.getInstance().printNoCard(this, TransformEntityHelper.getNoCardEntity(mReceiptDetailEntity), true, true);
            }
        }
    }

    /**
     * 重新打印
     */
    private void rePrint() {
        if (mReceiptDetailEntity.isPayByCard()) {// 刷卡
            // The slip is kept in a field so the second-copy dialog can print from the same
            // object.
            mPrintCardSalesSlip = new PrintCardSalesSlip(TransformEntityHelper.getCardEntity(mReceiptDetailEntity));
            mPrintCardSalesSlip.printFirstReceipts();
        } else {
            mPrintNoCardSalesSlip = new PrintNoCardSalesSlip(TransformEntityHelper.getNoCardEntity(mReceiptDetailEntity), true);
            mPrintNoCardSalesSlip.printFirstReceipts();
        }
        showPrintTwoDialog("");
    }

    /**
     * 商米，重新打印小票
     */
    private void rePrintXYD() {
        // Both the reference number and the original trade date are required. Each missing one
        // gets its own prompt that names the missing field, and nothing is printed.
        String srefNo = mReceiptDetailEntity.getRefNo();
        String oldTradeDate = mReceiptDetailEntity.getOldTradeDate();
        if (isEmpty(srefNo)) {// 空数据
            showPrompt(getString(R.string.data_exception) + "(srefNo is null)");
            return;
        }
        if (isEmpty(oldTradeDate)) {// 空数据
            showPrompt(getString(R.string.data_exception) + "(completTimestamp is null)");
            return;
        }

        // The SDK answers asynchronously. A success with a result passes its printId to the
        // second-copy dialog, a null result shows no dialog, and a failure shows the SDK's
        // message.
        PayHelper.rePrintSalesSlip(srefNo, oldTradeDate, mReceiptDetailEntity.getRemark(), new PayHelper.PayCallListener() {

            @Override
            public void onSuccess(ResponseBuilder builder) {
                PrintResultEntity response = (PrintResultEntity) builder.getResult();
                if (response != null) {
                    String printId = response.getPrintId();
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
