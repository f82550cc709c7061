/*
 * Shows the details of one shift record chosen on an earlier screen. initData reads the record
 * from the launching intent, and initView attaches three list adapters and passes the record's id
 * to the presenter's getFindOne. Two tappable headers expand or collapse the receipt and refund
 * lists. Views are bound by Butter Knife, and the presenter and adapters are injected by the
 * component built in initActivityComponent. The two show flags are the only state the click
 * handler keeps between taps.
 */
package com.dorsavex.erp.module.main.store.report.detailsshift;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.ChangeShiftPreviewEntity;
import com.dorsavex.erp.app.entity.ShiftRecordEntity;
import com.dorsavex.erp.module.main.store.handoverduty.adapter.DetailsShiftAdapter;
import com.dorsavex.erp.module.main.store.handoverduty.adapter.RefundAdapter;
import com.tgj.library.view.SimpleToolbar;

import javax.inject.Inject;

public class ReportDetailsShiftActivity extends BaseActivity<ReportDetailsShiftPresenter> implements ReportDetailsShiftContract.View {

    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_date_delivery_hint)
    TextView mTvDateDeliveryHint;
    @BindView(R.id.tv_date_delivery)
    TextView mTvDateDelivery;
    @BindView(R.id.tv_work_balance)
    TextView mTvWorkBalance;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_y)
    TextView mTvY;
    @BindView(R.id.tv_work_balance2)
    TextView mTvWorkBalance2;
    @BindView(R.id.tv_amount2)
    TextView mTvAmount2;
    @BindView(R.id.tv_y2)
    TextView mTvY2;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_statistical_time_hint)
    TextView mTvStatisticalTimeHint;
    @BindView(R.id.tv_statistical_time)
    TextView mTvStatisticalTime;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.tv_initial_time_hint)
    TextView mTvInitialTimeHint;
    @BindView(R.id.tv_initial_time)
    TextView mTvInitialTime;
    @BindView(R.id.tv_final_writing_time_hint)
    TextView mTvFinalWritingTimeHint;
    @BindView(R.id.tv_final_writing_time)
    TextView mTvFinalWritingTime;
    @BindView(R.id.view2)
    View mView2;
    @BindView(R.id.rv_view)
    com.tgj.library.view.QRecyclerView mRvView;
    @BindView(R.id.tv_receipt_information)
    TextView mTvReceiptInformation;
    @BindView(R.id.tv_receipt_bi)
    TextView mTvReceiptBi;
    @BindView(R.id.tv_receipt_amount)
    TextView mTvReceiptAmount;
    @BindView(R.id.view4)
    View mView4;
    @BindView(R.id.rv_receipt)
    com.tgj.library.view.QRecyclerView mRvReceipt;
    @BindView(R.id.cl_receipt_information)
    ConstraintLayout mClReceiptInformation;
    @BindView(R.id.tv_refund_information)
    TextView mTvRefundInformation;
    @BindView(R.id.tv_refund_bi)
    TextView mTvRefundBi;
    @BindView(R.id.tv_refund_amount)
    TextView mTvRefundAmount;
    @BindView(R.id.view5)
    View mView5;
    @BindView(R.id.rv_refund)
    com.tgj.library.view.QRecyclerView mRvRefund;
    @BindView(R.id.cl_refund_information)
    ConstraintLayout mClRefundInformation;
    @BindView(R.id.ns_view)
    NestedScrollView mNsView;
    /**
     * Both start false, so the receipt and refund lists count as collapsed until the first tap on
     * their header.
     */
    private boolean showReceipt;
    private boolean showRefund;


    /**
     * Package-visible so the members injector in this package can assign it directly; the bound
     * view fields above are package-visible for the same reason.
     */
    @Inject
    DetailsShiftAdapter mAdapter;
    @Inject
    RefundAdapter receiptAdapter;
    @Inject
    RefundAdapter refundAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_details_shift;
    }

    @Override
    public void initActivityComponent() {
        // initView reads mPresenter and the adapters, which stay null until this inject call has
        // run; the module is given this activity, and the app component supplies the repository
        // the presenter is built with.
        DaggerReportDetailsShiftComponent.builder()
                .appComponent(this.getAppComponent())
                .reportDetailsShiftModule(new ReportDetailsShiftModule(this))
                .build().inject(this);
    }

    ShiftRecordEntity item;


    @Override
    protected void initData() {
        // Yields null when the intent carries no "selectedData" extra; a Serializable of another
        // type would throw ClassCastException here.
        item = (ShiftRecordEntity) getIntent().getSerializableExtra("selectedData");
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.details_shift_));
        // With no record, no adapter is attached and no load is started.
        if (null != item) {
            mRvView.setGridLayoutManager(1, 2);
            mRvView.setAdapter(mAdapter);
            mRvReceipt.setAdapter(receiptAdapter);
            mRvRefund.setAdapter(refundAdapter);
            mPresenter.getFindOne(item.getId());
        }
    }
    /**
     * Colors the characters from start up to, but not including, end with text_999; for "Cash:
     * 12.00" with start 0 and end 5, only "Cash:" turns gray. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
     * inserted at either edge uncolored, and an end past the text length makes setSpan throw
     * IndexOutOfBoundsException.
     */
    public SpannableStringBuilder setTextColor(String text, int start, int end) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        ForegroundColorSpan gray = new ForegroundColorSpan(getResources().getColor(R.color.text_999));
        sb.setSpan(gray, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    @OnClick({R.id.cl_receipt_information, R.id.cl_refund_information})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_receipt_information:
                // Flips the flag and tests the new value. Starting from false, the first tap shows
                // the list with an up arrow and the second hides it with a down arrow; GONE also
                // frees the list's layout space.
                if ((showReceipt = !showReceipt)) {
                    mTvReceiptAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_up), null);
                    mRvReceipt.setVisibility(View.VISIBLE);
                } else {
                    mTvReceiptAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down), null);
                    mRvReceipt.setVisibility(View.GONE);
                }
                break;
            case R.id.cl_refund_information:
                // The same toggle for the refund list, kept in its own flag so the two sections
                // open and close independently.
                if ((showRefund = !showRefund)) {
                    mTvRefundAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_up), null);
                    mRvRefund.setVisibility(View.VISIBLE);
                } else {
                    mTvRefundAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down), null);
                    mRvRefund.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void getFindOneSuccess(ChangeShiftPreviewEntity bean) {

    }
}
