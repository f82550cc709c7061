/*
 * Shows a shift handover summary in one of two modes chosen by the intent's "type" extra. Mode 0
 * loads a preview through postPreview, and its confirm button opens an amount-and-remark popup
 * that submits the handover. Mode 1 loads one stored record by id, and its button prints the slip.
 * Both load callbacks store the result in mEntity and fill the screen through setData; printing
 * and submitting both refuse to run while mEntity is null. After a successful submit the screen
 * broadcasts an event and offers to print; if a Bluetooth connection is chosen, it switches itself
 * to mode 1 so the button prints instead.
 */
package com.dorsavex.erp.module.main.store.handoverduty.detailsshift;

import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.ChangeShiftPreviewEntity;
import com.dorsavex.erp.app.entity.ChangeShiftsEntity;
import com.dorsavex.erp.app.entity.ChangeShiftsPaymentEntity;
import com.dorsavex.erp.app.entity.ShiftRecordEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.DialogUtils;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.utils.print.PrinterUtils;
import com.dorsavex.erp.app.view.popup.AmountDutyDeliveryPopup;
import com.dorsavex.erp.module.main.my.blue.utils.BlueToothUtils;
import com.dorsavex.erp.module.main.store.handoverduty.adapter.ChangeShiftsPaymentAdapter;
import com.dorsavex.erp.module.main.store.handoverduty.adapter.ShiftsMemberInfoAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.ImageLoader;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.dialog.DialogManager;
import com.tgj.library.view.dialog.onDialogClickListener;

public class DetailsShiftActivity extends BaseActivity<DetailsShiftPresenter> implements DetailsShiftContract.View {

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_start_amount)
    TextView mTvStartAmount;
    @BindView(R.id.tv_date_delivery)
    TextView mTvDateDelivery;
    @BindView(R.id.tv_total_sales_amount)
    TextView mTvTotalSalesAmount;
    @BindView(R.id.rv_transaction_info)
    QRecyclerView mRvTransactionInfo;
    @BindView(R.id.rv_sales_info)
    QRecyclerView mRvSalesInfo;
    @BindView(R.id.rv_member_info)
    QRecyclerView mRvMemberInfo;
    @BindView(R.id.rv_integral_cash)
    QRecyclerView mRvIntegralCash;
    @BindView(R.id.tv_my_income_num)
    TextView mTvMyIncomeNum;
    @BindView(R.id.tv_my_income_amount)
    TextView mTvMyIncomeAmount;
    @BindView(R.id.tv_pre_auth_succeeded_num)
    TextView mTvPreAuthSucceededNum;
    @BindView(R.id.tv_pre_auth_succeeded_amount)
    TextView mTvPreAuthSucceededAmount;
    @BindView(R.id.tv_pre_auth_complete_num)
    TextView mTvPreAuthCompleteNum;
    @BindView(R.id.tv_pre_auth_complete_amount)
    TextView mTvPreAuthCompleteAmount;
    @BindView(R.id.tv_pre_auth_cancel_num)
    TextView mTvPreAuthCancelNum;
    @BindView(R.id.tv_pre_auth_cancel_amount)
    TextView mTvPreAuthCancelAmount;
    @BindView(R.id.cl_pre_licensing)
    ConstraintLayout mClPreLicensing;
    @BindView(R.id.tv_statistical_time)
    TextView mTvStatisticalTime;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.tv_end_amount)
    TextView mTvEndAmount;
    @BindView(R.id.tv_date_delivery_hint)
    TextView mTvDateDeliveryHint;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.tv_remarks_hint)
    TextView mTvRemarksHint;
    @BindView(R.id.tv_end_amount0)
    TextView mTvEndAmount0;
    @BindView(R.id.tv_end_amount_unit)
    TextView mTvEndAmountUnit;
    @BindView(R.id.cl_member_info)
    ConstraintLayout mClMemberInfo;
    @BindView(R.id.cl_sales_info)
    ConstraintLayout mClSalesInfo;
    /**
     * Read only in mode 1, where its id selects the record to load.
     */
    private ShiftRecordEntity mShiftRecordEntity;
    private ChangeShiftsPaymentAdapter mTransactionInfoAdapter;
    private ChangeShiftsPaymentAdapter mSalesInfoAdapter;
    private ChangeShiftsPaymentAdapter mMemberInfoAdapter;
    private ShiftsMemberInfoAdapter mShiftsMemberInfoAdapter;
    /**
     * Set by both load callbacks and null until one arrives; print, the popup's confirm and the
     * post-submit print all use it.
     */
    ChangeShiftPreviewEntity mEntity;
    UserEntity userEntity;
    /**
     * Comes from the intent, 0 when the extra is absent, and may change from 0 to 1 after a
     * Bluetooth print. Any other value requests no data, and the button then does nothing.
     */
    private int type;
    /**
     * Holds the last amount entered in the popup as text; it is parsed to a double when the
     * handover slip is printed.
     */
    private String mAmount = "0.00";
    private String mRemarks="";

    /**
     * Created on first use and reused for every later showing.
     */
    private AmountDutyDeliveryPopup mPopup;


    @Override
    public int getLayoutId() {
        return R.layout.activity_details_shift;
    }

    @Override
    public void initActivityComponent() {

        // Passing this activity into the module is what lets the presenter's callbacks land on
        // this screen.
        DaggerDetailsShiftComponent
                .builder()
                .appComponent(getAppComponent())
                .detailsShiftModule(new DetailsShiftModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

        userEntity = SPHelper.getUserEntity();

        type = getIntent().getIntExtra("type", 0);
        // Cast from the serialized extra; only mode 1 reads it.
        mShiftRecordEntity = (ShiftRecordEntity) getIntent().getSerializableExtra("selectedData");


    }

    @Override
    protected void initView() {
        // Mode 1 describes a finished handover, so it reveals the handover date, remarks and end
        // amount fields and relabels the button for printing.
        if (type == 1) {
            setTitleText(getString(R.string.details_shift_));

            mTvDateDeliveryHint.setVisibility(View.VISIBLE);
            mTvDateDelivery.setVisibility(View.VISIBLE);
            mTvRemarksHint.setVisibility(View.VISIBLE);
            mTvRemarks.setVisibility(View.VISIBLE);
            mTvEndAmount0.setVisibility(View.VISIBLE);
            mTvEndAmount.setVisibility(View.VISIBLE);
            mTvEndAmountUnit.setVisibility(View.VISIBLE);

            mBtnSure.setText(getString(R.string.print_shift_slip));

            // The result arrives in getFindOneSuccess; no error callback for this request exists
            // in this class.
            mPresenter.getFindOne(mShiftRecordEntity.getId());
        } else if (type == 0) {
            setTitleText(getString(R.string.details_shift));

            // The result arrives in postPreviewSuccess, or postPreviewError closes the screen.
            mPresenter.postPreview();
        }

        // All four lists use the same 1dp divider drawable; three share ChangeShiftsPaymentAdapter
        // and the integral-cash list uses ShiftsMemberInfoAdapter.
        mRvTransactionInfo.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(20));
        mTransactionInfoAdapter = new ChangeShiftsPaymentAdapter();
        mRvTransactionInfo.setAdapter(mTransactionInfoAdapter);

        mRvSalesInfo.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(20));
        mSalesInfoAdapter = new ChangeShiftsPaymentAdapter();
        mRvSalesInfo.setAdapter(mSalesInfoAdapter);

        mRvMemberInfo.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(20));
        mMemberInfoAdapter = new ChangeShiftsPaymentAdapter();
        mRvMemberInfo.setAdapter(mMemberInfoAdapter);

        mRvIntegralCash.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(20));
        mShiftsMemberInfoAdapter = new ShiftsMemberInfoAdapter();
        mRvIntegralCash.setAdapter(mShiftsMemberInfoAdapter);
    }


    @OnClick(R.id.btn_sure)
    public void onViewClicked(View view) {

        if (view.getId() == R.id.btn_sure) {
            // The same button prints in mode 1 but starts the handover in mode 0.
            if (type == 1) {

                print();
            } else if (type == 0) {
                showPopupA();
            }
        }
    }

    /**
     * Uses the device's own printer when SystemHelper reports a POS device, otherwise prints over
     * Bluetooth.
     */
    private void print() {

        if (mEntity == null) {
            showToast(getString(R.string.data_exception) + "(data is null)");
            return;
        }

        if (SystemHelper.isPosDevice()) {
            PrinterUtils.getInstance().printShiftDetails(mEntity);
        } else {
            BlueToothUtils.getInstance().printShiftDetails(this, mEntity);
        }
    }

    /**
     * 部分文字设置颜色
     */
    public SpannableStringBuilder setTextColor(String text, int startIndex, int endIndex) {
        // Colours the range from startIndex up to but not including endIndex; for "Total: 10" with
        // 0 and 6, only "Total:" turns grey. The exclusive-exclusive flag keeps text inserted at
        // either edge from taking the colour.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_999));
        spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 展示弹框页面
     */
    private void showPopupA() {
        if (mPopup == null)
            mPopup = new AmountDutyDeliveryPopup(this);
        mPopup.showPopupWindow();
        // The listener is set again on every showing, replacing the previous one.
        mPopup.setConfirmClick(new AmountDutyDeliveryPopup.ConfirmClick() {

            @Override
            public void sureClick(String amount, String remark) {

                // Kept in fields so postPassSuccess can copy them onto mEntity before printing.
                mAmount = amount;
                mRemarks = remark;

                // The entity id tells the presenter which previewed shift to submit.
                if (mEntity != null)
                    mPresenter.postPass(mAmount, mRemarks, mEntity.getId());
                else {
                    showPrompt(getString(R.string.data_exception) + "(data is null)");
                }
            }
        });
    }


    @Override
    public void postPreviewSuccess(ChangeShiftPreviewEntity entity) {

        // Storing the entity before filling the views is what enables the print and submit
        // actions.
        mEntity = entity;
        setData(entity);
    }

    @Override
    public void postPreviewError() {
        finish();
    }

    @Override
    public void getFindOneSuccess(ChangeShiftPreviewEntity entity) {

        mEntity = entity;
        setData(entity);
    }

    private void setData(ChangeShiftPreviewEntity entity) {

        if (type == 1) {
            // Mode 1 shows the head image of the record's creator; mode 0 shows the logged-in
            // user's head image from SPHelper.
            ImageLoader.loadImageSquare(entity.getHeadUrl(), mIvHead);
        } else if (type == 0) {
            ImageLoader.loadImageSquare(SPHelper.getUserEntity().getHeadUrl(), mIvHead);
        }
        mTvName.setText(entity.getCreateName());
        // The account is wrapped in full-width parentheses, for example "（A01）".
        mTvNumber.setText("（" + entity.getCreateAccount() + "）");
        mTvStartAmount.setText(AmountUtils.getCommaAmount(entity.getStartAmount()));

        if (1 == type) {
            mTvDateDelivery.setText(entity.getPassTime());
            mTvEndAmount.setText(AmountUtils.getCommaAmount(entity.getEndAmount()));
            // In mode 1 the statistics period runs from creation to handover, e.g. "09:00~18:00";
            // mode 0 shows only the start time.
            mTvStatisticalTime.setText(entity.getCreateTime() + "~" + entity.getPassTime());
            mTvRemarks.setText(entity.getRemark());
        } else if (0 == type) {
            mTvStatisticalTime.setText(entity.getCreateTime());
        }

        mTvState.setText(entity.getShiftsName());
        mTvMyIncomeNum.setText(String.valueOf(entity.getReceivablesCount()));
        mTvMyIncomeAmount.setText(AmountUtils.getCommaAmount(entity.getReceivablesAmount()));

        // Payment and refund groups are turned into rows by
        // ChangeShiftsPaymentEntity.getTransactionInfo.
        mTransactionInfoAdapter.setNewInstance(ChangeShiftsPaymentEntity.getTransactionInfo(this, entity.getPaymentRefundGroup()));

        double preAuthSuccessAmount = entity.getPreAuthSuccessAmount();
        int preAuthSuccessCount = entity.getPreAuthSuccessCount();
        double preAuthCompleteAmount = entity.getPreAuthCompleteAmount();
        int preAuthCompleteCount = entity.getPreAuthCompleteCount();
        double preAuthCancelAmount = entity.getPreAuthCancelAmount();
        int preAuthCancelCount = entity.getPreAuthCancelCount();

        // The pre-authorisation block is made visible only when at least one of its six counts or
        // amounts is non-zero; with all six at zero its visibility is left untouched. Nothing here
        // hides it again.
        if (0.0 != preAuthSuccessAmount || preAuthSuccessCount != 0 || 0.0 != preAuthCompleteAmount
                || preAuthCompleteCount != 0 || 0.0 != preAuthCancelAmount || preAuthCancelCount != 0) {
            mClPreLicensing.setVisibility(View.VISIBLE);

            mTvPreAuthSucceededNum.setText(String.valueOf(preAuthSuccessCount));
            mTvPreAuthSucceededAmount.setText(AmountUtils.getCommaAmount(preAuthSuccessAmount));

            mTvPreAuthCompleteNum.setText(String.valueOf(entity.getPreAuthCompleteCount()));
            mTvPreAuthCompleteAmount.setText(AmountUtils.getCommaAmount(preAuthCompleteAmount));

            mTvPreAuthCancelNum.setText(String.valueOf(preAuthCancelCount));
            mTvPreAuthCancelAmount.setText(AmountUtils.getCommaAmount(preAuthCancelAmount));
        }

        double saleWashAmount = entity.getSaleWashAmount();
        double saleOnlyAmount = entity.getSaleOnlyAmount();
        int saleOnlyCount = entity.getSaleOnlyCount();
        double returnAmount = entity.getReturnAmount();
        int returnCount = entity.getReturnCount();
        int freeSheetCount = entity.getFreeSheetCount();
        double molingAmount = entity.getMolingAmount();
        int molingCount = entity.getMolingCount();
        double discountProductAmount = entity.getDiscountProductAmount();
        int discountProductCount = entity.getDiscountProductCount();
        double discountOrderAmount = entity.getDiscountOrderAmount();
        int discountOrderCount = entity.getDiscountOrderCount();

        // The sales block becomes visible if any of these twelve values is non-zero. The member
        // check is nested inside it, so when all twelve are zero the member block is never shown,
        // even if, say, rechargeCount is 3.
        if (0.0 != saleWashAmount || 0.0 != saleOnlyAmount || saleOnlyCount != 0
                || 0.0 != returnAmount || returnCount != 0 || freeSheetCount != 0
                || 0.0 != molingAmount || molingCount != 0 || 0.0 != discountProductAmount
                || discountProductCount != 0 || 0.0 != discountOrderAmount || discountOrderCount != 0) {

            mClSalesInfo.setVisibility(View.VISIBLE);
            // The headline sales total is the wash amount, not a sum of the rows below it.
            mTvTotalSalesAmount.setText(AmountUtils.getCommaAmount(saleWashAmount));
            mSalesInfoAdapter.setNewInstance(ChangeShiftsPaymentEntity.getSalesInfo(this, entity));

            double memberBalanceAmount = entity.getMemberBalanceAmount();
            int memberBalanceCount = entity.getMemberBalanceCount();
            double memberRefundAmount = entity.getMemberRefundAmount();
            int memberRefundNum = entity.getMemberRefundNum();
            double integralDeductionAmount = entity.getIntegralDeductionAmount();
            int integralDeductionNum = entity.getIntegralDeductionNum();
            double rechargeAmount = entity.getRechargeAmount();
            int rechargeCount = entity.getRechargeCount();

            if (0.0 != memberBalanceAmount || memberBalanceCount != 0 || 0.0 != memberRefundAmount || memberRefundNum != 0
                    || 0.0 != integralDeductionAmount || integralDeductionNum != 0 || 0.0 != rechargeAmount || rechargeCount != 0) {
                mClMemberInfo.setVisibility(View.VISIBLE);
                mMemberInfoAdapter.setNewInstance(ChangeShiftsPaymentEntity.getMemberWalletConsumption(this, entity));

                // The member block feeds two lists: wallet consumption rows and the integral-cash
                // rows.
                mShiftsMemberInfoAdapter.setNewInstance(ChangeShiftsEntity.getMemberInfo(this, entity));
            }
        }

        // The action button is shown only once data has been bound.
        mBtnSure.setVisibility(View.VISIBLE);
    }


    @Override
    public void postPassSuccess(String entity) {

        // The string returned by a successful submit is shown directly as the toast text.
        ToastUtils.showShort(entity);
        mPopup.dismiss();
        //发送事件
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SHIFT_WORK_COMPLETED));

        // Cancelling the print offer closes the screen, since the handover has already been
        // submitted.
        DialogManager.showMultiDialog(this, "", getString(R.string.print_shift_details), getString(R.string.sure), getString(R.string.cancel), new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialog, int which) {

                // The loaded entity lacks the popup's values, so they are copied on first; an
                // amount of "120.50" becomes 120.5 as the end amount.
                mEntity.setEndAmount(Double.parseDouble(mAmount));
                mEntity.setRemark(mRemarks);
                if (SystemHelper.isPosDevice()) {
                    PrinterUtils.getInstance().printShiftDetails(mEntity);
                    // On a POS device the screen closes straight after the print call.
                    finish();
                } else {
                    BlueToothUtils.getInstance().printShiftDetails(DetailsShiftActivity.this, mEntity, new DialogUtils.onClickListener() {
                        @Override
                        public void onToConnect(boolean isConfirm) {
                            // Choosing to connect keeps the screen open and switches it to mode 1,
                            // so the button reprints the slip; declining closes the screen.
                            if (isConfirm) {
                                type = 1;
                                mBtnSure.setText(getString(R.string.print_shift_slip));
                            } else {
                                finish();
                            }
                        }
                    });
                }
            }

            @Override
            public void onCancel(DialogInterface dialog, int which) {
                finish();
            }
        });



    }
}
