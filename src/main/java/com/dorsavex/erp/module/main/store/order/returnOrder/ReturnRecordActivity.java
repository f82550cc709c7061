/*
 * Shows the return or refund records of one order and lets the user reprint their receipts.
 * initData reads the order id, order type and small-program flag from the intent and asks the
 * presenter for the records. reqSuccess then fills the adapter or shows its empty view, and
 * pull-to-refresh repeats the same request. Tapping a row opens its details, while tapping a row's
 * child view goes to rePrint. rePrint picks a payment-SDK reprint, a local slip on a POS device,
 * or Bluetooth printing elsewhere, and each path ends in a dialog offering a further copy.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.PrintCardSalesEntity;
import com.dorsavex.erp.app.entity.PrintNoCardSalesEntity;
import com.dorsavex.erp.app.entity.PrintResultEntity;
import com.dorsavex.erp.app.entity.ResponseBuilder;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.utils.TransformEntityHelper;
import com.dorsavex.erp.app.utils.print.PrintNoCardSalesSlip;
import com.dorsavex.erp.module.main.my.blue.utils.BlueToothUtils;
import com.dorsavex.erp.module.main.store.order.adapter.ReturnGoodsAdapter;
import com.tgj.library.utils.TimeUtils;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.dialog.DialogManager;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.List;

/**
 * @describe 描述: 退货 退款记录
 */
public class ReturnRecordActivity extends BaseActivity<ReturnRecordPresenter> implements ReturnRecordContract.View, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, OnItemChildClickListener {

    /**
     * Assigned from R.id.rv by ReturnRecordActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    /**
     * 订单id
     */
    private String mOrderId;
    /**
     * 订单类型
     */
    private int mOrderType;
    /**
     * Created in initView with the order type and small-program flag; reqSuccess, onItemClick and
     * the row views all depend on it existing.
     */
    private ReturnGoodsAdapter mAdapter;
    /**
     * 小程序
     */
    private boolean mIsSmallProgram;
    /**
     * NoSDK 打印
     */
    private PrintNoCardSalesSlip mPrintNoCardSalesSlip;

    @Override
    public void initActivityComponent() {
        // Builds the component with a module that holds this activity as the presenter's view,
        // then injects the presenter that reqData calls.
        DaggerReturnRecordComponent.builder().appComponent(getAppComponent()).returnRecordModule(new ReturnRecordModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mOrderId = intent.getStringExtra("order_id");
            // Defaults to 1 when the extra is missing; initView titles type 1 as a return record
            // and type 4 as a refund record, and sets no title for any other value.
            mOrderType = intent.getIntExtra("orderType", 1);
            mIsSmallProgram = intent.getBooleanExtra("isSmallProgram", false);
            // The first load starts here with the order id just read; without an intent no request
            // is made.
            reqData();
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        switch (mOrderType) {
            case 1:
                mToolbar.setTextTitle(getString(R.string.store_order_details_return_record));
                break;
            case 4:
                mToolbar.setTextTitle(getString(R.string.store_order_details_refund_record));
                break;
            default:
                break;
        }
        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mSrl.setOnRefreshListener(this);
        // The spinner stays on until reqSuccess turns it off, so it covers the first load as well
        // as later pulls.
        mSrl.setRefreshing(true);
        mAdapter = new ReturnGoodsAdapter(mOrderType, mIsSmallProgram);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current list, which reqSuccess last replaced.
        NewStoreOrderTabEntity entity = mAdapter.getData().get(position);
        NavigateHelper.startReturnOrderDetailsAct(this, entity.getId(), mOrderType, mIsSmallProgram);
    }

    @Override
    public void reqSuccess(List<NewStoreOrderTabEntity> list) {
        mSrl.setRefreshing(false);
        // When isEmpty reports the list empty, only the empty view is set, and the adapter's data
        // is left as it was.
        if (isEmpty(list)) {
            mAdapter.setEmptyView();
        } else {
            // Replaces the whole list, so a refresh never appends to the old rows.
            mAdapter.setNewInstance(list);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh reloads the same order id that initData read; nothing else changes between
        // requests.
        reqData();
    }

    private void reqData() {
        mPresenter.reqData(mOrderId);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast is needed because the listener receives a raw adapter; the list holds the same
        // entities as mAdapter.
        NewStoreOrderTabEntity entity = (NewStoreOrderTabEntity) adapter.getData().get(position);
        rePrint(entity);
    }

    /**
     * Only the first payment detail is inspected. On a POS device, a first detail marked as a
     * record prints the local slip. Otherwise the online payment must exist, and only channel "17"
     * with trade source "5" reprints through the payment SDK. With no payment details the same
     * check decides, but a failed check only shows a data-exception toast. Off a POS device, the
     * first detail's card flag picks a Bluetooth card or no-card receipt, and an empty detail list
     * shows the toast.
     */
    private void rePrint(NewStoreOrderTabEntity mEntity) {
        NewStoreOrderTabEntity.OnlinePaymentBean mOnlinePaymentBean = mEntity.getOnlinePayment();
        if (SystemHelper.isPosDevice()) {
            List<NewStoreOrderTabEntity.PaymentDetailsBean> paymentDetails = mEntity.getPaymentDetails();
            if (paymentDetails != null && paymentDetails.size() > 0) {
                if (paymentDetails.get(0).isRecord()) {
                    printNonSDK(mEntity);
                } else {
                    if (mOnlinePaymentBean == null) {
                        showToast(getString(R.string.data_exception));
                        return;
                    }
                    // Trace: channel "17" with source "5" gives isTradeSource true and goes to
                    // printSDK; channel "17" with source "3" gives false and goes to printNonSDK;
                    // any other channel stays false whatever the source.
                    boolean isXYD = "17".equals(mOnlinePaymentBean.getPayChannelId());
                    String tradeSource = mOnlinePaymentBean.getTradeSource();
                    boolean isTradeSource = false;
                    if (isXYD) {
                        isTradeSource = "5".equals(tradeSource);
                    }
                    if (isTradeSource) {
                        printSDK(mEntity, mOnlinePaymentBean, isXYD);
                    } else {
                        printNonSDK(mEntity);
                    }
                }
            } else {
                // Without payment details there is no record flag to consult, so the online
                // payment alone decides.
                if (mOnlinePaymentBean == null) {
                    showToast(getString(R.string.data_exception));
                    return;
                }
                boolean isXYD = "17".equals(mOnlinePaymentBean.getPayChannelId());
                String tradeSource = mOnlinePaymentBean.getTradeSource();
                boolean isTradeSource = false;
                if (isXYD) {
                    isTradeSource = "5".equals(tradeSource);
                }
                if (isTradeSource) {
                    printSDK(mEntity, mOnlinePaymentBean, isXYD);
                } else {
                    // Unlike the branch above, a failed check here prints nothing, since there is
                    // no payment detail to build a local slip from.
                    showToast(getString(R.string.data_exception));
                }
            }
        } else {
            List<NewStoreOrderTabEntity.PaymentDetailsBean> paymentDetails = mEntity.getPaymentDetails();
            if (paymentDetails != null && paymentDetails.size() > 0) {
                NewStoreOrderTabEntity.PaymentDetailsBean paymentDetailsBean = paymentDetails.get(0);
                if (paymentDetailsBean.isPayByCard()) {
                    // A null card entity stops here with a prompt, before any dialog is shown or
                    // anything is sent to the printer.
                    PrintCardSalesEntity cardEntity = TransformEntityHelper.getCardEntity(mEntity);
                    if (null == cardEntity){
                        showPrompt(getString(R.string.data_exception)+"(onlinePayment is null)");
                        return;
                    }
                    // The dialog is shown before the first print call. Its confirm prints the card
                    // receipt again, and rePrint passes false, so the QR code prompt never opens
                    // on this path.
                    showPrintTwoDialogBlue(false, cardEntity, paymentDetailsBean);
                    // The first print passes true as its last argument, where the dialog's
                    // follow-up print passes false.
                    BlueToothUtils.getInstance().printCard(this, cardEntity,true);
                } else {
                    // Unlike printNonSDK, which passes false as the last argument, this call
                    // passes true.
                    PrintNoCardSalesEntity printNoCardSalesEntity = TransformEntityHelper.getPrintNoCardSalesEntity(mEntity, 2, true);
                    showPrintTwoDialogBlue(printNoCardSalesEntity, paymentDetailsBean);
                    // The third argument is true for this first print and false in the dialog's
                    // follow-up call.
                    BlueToothUtils.getInstance().printNoCard(this, printNoCardSalesEntity, true,true);
                }
            } else {
                showToast(getString(R.string.data_exception));
            }
        }
    }

    /**
     * Reprints through PayHelper using the payment's reference number, its completion time
     * formatted as four digits (month then day), and the order remark. The second-copy dialog
     * appears only when the callback succeeds with a result.
     */
    private void printSDK(NewStoreOrderTabEntity mEntity, NewStoreOrderTabEntity.OnlinePaymentBean mOnlinePaymentBean, boolean isXYD) {
        String referenceNumber = mOnlinePaymentBean.getSrefNo();
        String mmdd = TimeUtils.stringFormat(mOnlinePaymentBean.getCompletTimestamp(), "MMdd");
        PayHelper.rePrintSalesSlip(referenceNumber, mmdd, mEntity.getRemark(), new PayHelper.PayCallListener() {
            @Override
            public void onSuccess(ResponseBuilder responseBuilder) {
                PrintResultEntity result = (PrintResultEntity) responseBuilder.getResult();
                // A null result ends here, with no dialog and no message.
                if (result != null) {
                    // When called from rePrint, isXYD is always true, because printSDK is reached
                    // only on channel "17". The confirm therefore reprints through RennemexPay using
                    // this printId.
                    String printId = result.getPrintId();
                    // 显示打印2联dialog
                    showPrintTwoDialog(printId, isXYD);
                }
            }

            @Override
            public void onFail(ResponseBuilder responseBuilder) {
                // On failure the response message is shown as a prompt, and no second-copy dialog
                // appears.
                showPrompt(responseBuilder.getMsg());
            }
        });
    }

    /**
     * Builds the no-card slip entity, prints the first receipt at once, and then offers the second
     * copy. Confirming that offer prints from the slip kept in mPrintNoCardSalesSlip.
     */
    private void printNonSDK(NewStoreOrderTabEntity entity) {
        PrintNoCardSalesEntity printNoCardSalesEntity = TransformEntityHelper.getPrintNoCardSalesEntity(entity, 2, false);
        // Each call replaces the field, and showPrintTwoDialog reads it later, so the second
        // receipt always comes from the most recent slip.
        mPrintNoCardSalesSlip = new PrintNoCardSalesSlip(printNoCardSalesEntity, true);
        mPrintNoCardSalesSlip.printFirstReceipts();
        switch (entity.getReturnType()) {
            case 1:
                showPrintTwoDialog();
                break;
            default:
                showPrintTwoDialog();
                break;
        }
    }

    /**
     * Follow-up for Bluetooth no-card receipts: confirm prints the same entity again with false as
     * the third argument, while cancel does nothing.
     */
    private void showPrintTwoDialogBlue(PrintNoCardSalesEntity printNoCardSalesEntity, NewStoreOrderTabEntity.PaymentDetailsBean firstPaymentDetails) {
        showMultiDialog("", getString(R.string.continue_printing_ticket), getString(R.string.sure),
                getString(R.string.cancel), new onDialogClickListener() {
                    @Override
                    public void onSure(DialogInterface dialog, int which) {
                        if (printNoCardSalesEntity != null) {
                            BlueToothUtils.getInstance().printNoCard(ReturnRecordActivity.this, printNoCardSalesEntity, false,true);
                        }
                    }

                    @Override
                    public void onCancel(DialogInterface dialog, int which) {
                    }
                });
    }
    /**
     * Follow-up for Bluetooth card receipts. When isPrintQrCode is set, the QR prompt opens on
     * either answer, and on confirm it opens before the card print call.
     */
    private void showPrintTwoDialogBlue(boolean isPrintQrCode,PrintCardSalesEntity printCardSalesEntity, NewStoreOrderTabEntity.PaymentDetailsBean firstPaymentDetails) {
        showMultiDialog("", getString(R.string.continue_printing_ticket), getString(R.string.sure),
                getString(R.string.cancel), new onDialogClickListener() {
                    @Override
                    public void onSure(DialogInterface dialog, int which) {
                        if (isPrintQrCode) {
                            showPrintQRCodeDialog(firstPaymentDetails);
                        }
                        if (printCardSalesEntity != null) {
                            BlueToothUtils.getInstance().printCard(ReturnRecordActivity.this, printCardSalesEntity, false);
                        }
                    }

                    @Override
                    public void onCancel(DialogInterface dialog, int which) {
                        if (isPrintQrCode) {
                            showPrintQRCodeDialog(firstPaymentDetails);
                        }
                    }
                });
    }

    /**
     * The QR prompt appears only when PayHelper.isCanPrintQRCode approves. It is given whether
     * erpType differs from 1 and the payment amount as a string.
     */
    private void showPrintQRCodeDialog(NewStoreOrderTabEntity.PaymentDetailsBean firstPaymentDetails) {
        if (PayHelper.isCanPrintQRCode(firstPaymentDetails.getErpType() != 1, String.valueOf(firstPaymentDetails.getPaymentAmount()))) {
            DialogManager.showMultiDialog(this, "", getString(R.string.continue_printing_qr_code),
                    getString(R.string.print), getString(R.string.cancel), new onDialogClickListener() {
                        @Override
                        public void onSure(DialogInterface dialog, int which) {
                        }

                        @Override
                        public void onCancel(DialogInterface dialog, int which) {

                        }
                    });
        }
    }

    /**
     * On confirm, isXYD reprints through RennemexPay by printId. Otherwise it falls back to the
     * stored local slip, which prints only if printNonSDK has created one.
     */
    private void showPrintTwoDialog(String printId, boolean isXYD) {
        DialogManager.showMultiDialog(this, "", getString(R.string.continue_printing_ticket), getString(R.string.sure),
                getString(R.string.cancel), new onDialogClickListener() {
                    @Override
                    public void onSure(DialogInterface dialog, int which) {
                        if (isXYD) {
                            RennemexPay.getInstance().printReceipts(printId);
                        } else {
                            if (mPrintNoCardSalesSlip != null) {
                                mPrintNoCardSalesSlip.printSecondReceipts();
                            }
                        }
                    }

                    @Override
                    public void onCancel(DialogInterface dialog, int which) {
                    }
                });
    }

    /**
     * The confirm prints the second receipt from the slip that printNonSDK stored just before
     * opening this dialog.
     */
    private void showPrintTwoDialog() {
        DialogManager.showMultiDialog(this, "", getString(R.string.continue_printing_ticket), getString(R.string.sure),
                getString(R.string.cancel), new onDialogClickListener() {
                    @Override
                    public void onSure(DialogInterface dialog, int which) {
                        if (mPrintNoCardSalesSlip != null) {
                            mPrintNoCardSalesSlip.printSecondReceipts();
                        }
                    }

                    @Override
                    public void onCancel(DialogInterface dialog, int which) {
                    }
                });
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the rv and srl views that ReturnRecordActivity_ViewBinding looks
        // up.
        return R.layout.activity_return_record;
    }
}
