/*
 * Shows the result screen after a refund or a goods return and handles printing its receipt.
 * initData copies the intent extras into fields. initView chooses the row labels by mIsRefund and
 * fills the values from the payment result when one exists, otherwise from the return record. It
 * may also start printing at once, either on the POS printer or over Bluetooth. The print-ticket
 * button re-prints by device type and isXYD. Every way out (toolbar navigation, the back button
 * and system back) posts BACK_ORDER_DETAILS before the screen closes.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.PrintResultEntity;
import com.dorsavex.erp.app.entity.ResponseBuilder;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.utils.TransformEntityHelper;
import com.dorsavex.erp.app.utils.print.PrintNoCardSalesSlip;
import com.dorsavex.erp.module.main.my.blue.utils.BlueToothUtils;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.listener.OnFastOnclickListener;
import com.tgj.library.utils.TimeUtils;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.dialog.DialogManager;
import com.tgj.library.view.dialog.onDialogClickListener;

public class ReturnGoodsSuccessActivity extends BaseActivity<ReturnGoodsSuccessPresenter> implements ReturnGoodsSuccessContract.View {
    @BindView(R.id.qcl_return_goods_num)
    QConstraintLayout mQclReturnGoodsNum;
    @BindView(R.id.qcl_return_time)
    QConstraintLayout mQclReturnTime;
    @BindView(R.id.qcl_return_name)
    QConstraintLayout mQclReturnName;
    @BindView(R.id.qcl_return_num)
    QConstraintLayout mQclReturnNum;
    @BindView(R.id.qcl_return_amount)
    QConstraintLayout mQclReturnAmount;
    @BindView(R.id.tv_print_ticket)
    TextView mTvPrintTicket;

    /**
     * 是否是退款
     */
    private boolean mIsRefund;
    /**
     * Return record from the "data" extra; may be null. Outside the payment branch it supplies the
     * order number, time, count and amount. It is also the source of the no-card slip for every
     * non-XYD print.
     */
    private ReturnEntity mReturnData;
    /**
     * 是否来自小程序
     */
    private boolean mIsSmallProgram;

    /**
     * Present only when the screen is opened after a payment; its presence picks the display
     * branch and makes the print button visible.
     */
    private PayResultEntity mPayResultEntity;
    /**
     * Copied from the payment result; selects print-by-id in showPrintTwoDialog and the PayHelper
     * reprint route in rePrint.
     */
    private boolean isXYD;

    /**
     * Created only in initView, on a POS device, for a return record not from the mini program.
     * rePrint and the second-copy dialog silently skip printing while it is null.
     */
    private PrintNoCardSalesSlip mPrintNoCardSalesSlip;

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_goods_success;
    }

    @Override
    public void initActivityComponent() {
        DaggerReturnGoodsSuccessComponent
                .builder()
                .appComponent(getAppComponent())
                .returnGoodsSuccessModule(new ReturnGoodsSuccessModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mPayResultEntity = intent.getParcelableExtra("extra_payment_result_entity");
            // A missing isRefund extra defaults to true, so the refund labels are shown.
            mIsRefund = intent.getBooleanExtra("isRefund", true);
            mReturnData = intent.getParcelableExtra("data");
            mIsSmallProgram = intent.getBooleanExtra("isSmallProgram", false);
            // isXYD stays false without a payment result, so the RennemexPay print path is only taken
            // when one was passed.
            if (mPayResultEntity != null) {
                isXYD = mPayResultEntity.isXYD();
            }
        } else {
            // Without an intent every field keeps its default (null or false), so initView only
            // sets the return-goods labels and no values.
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        mToolbar.setNavigationOnClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View v) {
                EventBusUtil.sendEvent(new Event<>(Constants.EventCode.BACK_ORDER_DETAILS));
                finish();
            }
        });
        // The refund layout hides the quantity row; the return layout keeps it and gives every row
        // return-specific labels.
        if (mIsRefund) {
            mToolbar.setTextTitle(getString(R.string.store_select_return_goods_refund_successful));
            mQclReturnGoodsNum.setLeftTextContent(getString(R.string.store_refund_goods_num_));
            mQclReturnTime.setLeftTextContent(getString(R.string.store_select_return_goods_refund_time_));
            mQclReturnName.setLeftTextContent(getString(R.string.store_select_return_goods_refund_name_));
            mQclReturnNum.setVisibility(View.GONE);
            mQclReturnAmount.setLeftTextContent(getString(R.string.store_return_goods_refund_amount_));
        } else {
            mToolbar.setTextTitle(getString(R.string.store_select_return_goods_return_successful));
            mQclReturnGoodsNum.setLeftTextContent(getString(R.string.store_return_goods_num_));
            mQclReturnTime.setLeftTextContent(getString(R.string.store_select_return_goods_return_time_));
            mQclReturnName.setLeftTextContent(getString(R.string.store_select_return_goods_return_name_));
            mQclReturnNum.setLeftTextContent(getString(R.string.store_select_return_goods_return_num_));
            mQclReturnAmount.setLeftTextContent(getString(R.string.store_return_goods_amount_));
        }
        if (mPayResultEntity != null) {//来自支付
            mTvPrintTicket.setVisibility(View.VISIBLE);
            mQclReturnGoodsNum.setRightContent(mPayResultEntity.getPayOrderId());
            // Reparses the payment time from the FORMAT_YMDHMS_ pattern into FORMAT_YMDHMS for
            // display.
            String date = TimeUtils.string2String(mPayResultEntity.getDateTime(), TimeUtils.FORMAT_YMDHMS_, TimeUtils.FORMAT_YMDHMS);
            mQclReturnTime.setRightContent(date);
            mQclReturnName.setRightContent(SPHelper.getUserCode());
            mQclReturnNum.setVisibility(View.GONE);
            String formatAmount = mPayResultEntity.getFormatAmount();
            if (mReturnData != null) {
                String returnPayStr = mReturnData.getReturnPayStr();
                // An empty suffix shows the bare amount; otherwise the suffix goes inside the two
                // parenthesis strings, e.g. 12.00 with suffix S shows 12.00, then S wrapped in
                // them.
                if ("".equals(returnPayStr)) {
                    mQclReturnAmount.setRightContent(formatAmount);
                } else {
                    mQclReturnAmount.setRightContent(formatAmount + getString(R.string.parentheses_left) + returnPayStr + getString(R.string.parentheses_right));
                }
            } else {
                mQclReturnAmount.setRightContent(formatAmount);
            }
            // For XYD payments the second-copy prompt opens straight away, using the printId
            // carried by the payment result.
            if (isXYD) {
                showPrintTwoDialog(mPayResultEntity.getPrintId());
            }
        } else {//来自小程序或者退单
            if (mReturnData != null) {
                mQclReturnGoodsNum.setRightContent(mReturnData.getOrderNo());
                mQclReturnTime.setRightContent(mReturnData.getCompleteTime());
                mQclReturnName.setRightContent(SPHelper.getUserCode());
                mQclReturnNum.setRightContent(String.valueOf(mReturnData.getProductNum()));
                String returnPayStr = mReturnData.getReturnPayStr();
                if ("".equals(returnPayStr)) {
                    // The amount shown here comes from AmountUtils.getRMBAmount on the record's
                    // return amount, not from a preformatted string.
                    mQclReturnAmount.setRightContent(AmountUtils.getRMBAmount(mReturnData.getReturnAmount()));
                } else {
                    mQclReturnAmount.setRightContent(AmountUtils.getRMBAmount(mReturnData.getReturnAmount()) + getString(R.string.parentheses_left) + returnPayStr + getString(R.string.parentheses_right));
                }
                // Mini-program returns get neither the print button nor any automatic printing.
                if (mIsSmallProgram) {//来自订单还是单据，如果来自单据，需要有打印，如果不是来自打印，需要判断如果是pos
                    mTvPrintTicket.setVisibility(View.GONE);
                } else {
                    mTvPrintTicket.setVisibility(View.VISIBLE);
                    // On POS the first receipt prints immediately and the slip is kept so rePrint
                    // and the second-copy prompt can reuse it.
                    if (SystemHelper.isPosDevice()) {
                        mPrintNoCardSalesSlip = new PrintNoCardSalesSlip(TransformEntityHelper.getNoCardEntity(mReturnData));
                        mPrintNoCardSalesSlip.printFirstReceipts();
                        showPrintTwoDialog("");
                    } else {
                        // Off POS, printing starts only with auto print enabled. The second-copy
                        // prompt is shown before the first Bluetooth print call. That call passes
                        // true and false, while the dialog's copy passes false.
                        if (SPHelper.isAutoPrint()) {
                            showPrintTwoDialogBlue(false);
                            BlueToothUtils.getInstance().printNoCard(this, TransformEntityHelper.getNoCardEntity(mReturnData), true, false);
                        }
                    }
                }
            }
        }
    }

    @OnClick({R.id.btn_back, R.id.tv_print_ticket})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps before dispatching, on top of the binding's debouncing listener.
        if (ViewUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_print_ticket:
                rePrint();
                break;
            case R.id.btn_back:
                // The event is posted before finish, matching the toolbar and onBackPressed exits.
                EventBusUtil.sendEvent(new Event<>(Constants.EventCode.BACK_ORDER_DETAILS));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Reprints by route. On POS with XYD, PayHelper reprints by pay order id, date and remark,
     * then the second-copy prompt uses the returned printId. On POS without XYD the stored slip
     * reprints, flagged as a reprint, or nothing happens when no slip was made. Off POS a return
     * record is required and Bluetooth prints it.
     */
    private void rePrint() {
        if (SystemHelper.isPosDevice()) {
            if (isXYD) {
                if (mPayResultEntity == null) {
                    ToastUtils.showShort(getString(R.string.data_exception) + "(PayResultEntity is null)");
                    return;
                }
                PayHelper.rePrintSalesSlip(mPayResultEntity.getPayOrderId(), mPayResultEntity.getDate(), mPayResultEntity.getRemark(),
                        new PayHelper.PayCallListener() {
                            @Override
                            public void onSuccess(ResponseBuilder response) {
                                // A null result ends the flow without offering a second copy.
                                PrintResultEntity result = (PrintResultEntity) response.getResult();
                                if (result != null) {
                                    String printId = result.getPrintId();
                                    showPrintTwoDialog(printId);
                                }
                            }

                            @Override
                            public void onFail(ResponseBuilder response) {
                                showPrompt(response.getMsg());
                            }
                        });
            } else {
                //打印无卡小票
                if (mPrintNoCardSalesSlip != null) {
                    mPrintNoCardSalesSlip.setReprint(true);
                    mPrintNoCardSalesSlip.printFirstReceipts();
                    showPrintTwoDialog("");
                }
            }
        } else {
            if (mReturnData == null) {
                ToastUtils.showShort(getString(R.string.data_exception) + "(ReturnEntity is null)");
                return;
            }
            // Prompt first, then the first Bluetooth copy with the reprint flag set, mirroring the
            // automatic print in initView.
            showPrintTwoDialogBlue(true);
            BlueToothUtils.getInstance().printNoCard(this, TransformEntityHelper.getNoCardEntity(mReturnData), true, true);
        }
    }

    /**
     * Asks whether to print the next copy. Sure prints by printId through RennemexPay for XYD,
     * otherwise the stored slip's second receipt. Cancel does nothing. Non-XYD callers pass an
     * empty printId, which is not used.
     */
    private void showPrintTwoDialog(String printId) {
        DialogManager.showMultiDialog(this, "", getString(R.string.continue_printing_ticket), getString(R.string.sure), getString(R.string.cancel), new onDialogClickListener() {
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

    //蓝牙
    private void showPrintTwoDialogBlue(boolean isRePrint) {
        // Sure sends the next Bluetooth copy of mReturnData with the first-copy flag false and
        // isRePrint passed through, so it is marked the same as the copy before it; Cancel does
        // nothing.
        showMultiDialog("", getString(R.string.continue_printing_ticket), getString(R.string.sure), getString(R.string.cancel), new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialog, int which) {
                BlueToothUtils.getInstance().printNoCard(ReturnGoodsSuccessActivity.this, TransformEntityHelper.getNoCardEntity(mReturnData), false, isRePrint);
            }

            @Override
            public void onCancel(DialogInterface dialog, int which) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // The event is posted before super closes the activity, like the other two exits.
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.BACK_ORDER_DETAILS));
        super.onBackPressed();
    }
}
