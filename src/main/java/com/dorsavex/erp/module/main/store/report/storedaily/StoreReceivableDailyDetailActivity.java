/*
 * Shows one store's daily settlement detail. It reads a report row and a time range from the
 * launching intent, fills the header and count lines from that row, and then asks the presenter
 * for the store's order detail. When the detail arrives, it redraws the counts and fills the
 * receipt and refund lists. initView relies on the entity and times that initData sets. The
 * toolbar's print button sends whichever row is current to the POS printer or the Bluetooth
 * printer.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.RefundEntity;
import com.dorsavex.erp.app.entity.StoreDailyReportEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.utils.print.PrinterUtils;
import com.dorsavex.erp.module.main.my.blue.utils.BlueToothUtils;
import com.dorsavex.erp.module.main.store.handoverduty.adapter.RefundAdapter;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

//应收明细
public class StoreReceivableDailyDetailActivity extends BaseActivity<StoreReceivableDailyDetailPresenter> implements StoreReceivableDailyDetailContract.View {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_date_delivery)
    TextView tv_date_delivery;
    @BindView(R.id.tv_initial_time)
    TextView tv_initial_time;
    @BindView(R.id.tv_final_writing_time)
    TextView tv_final_writing_time;
    @BindView(R.id.tv_total_actual_income_amount)
    TextView tv_total_actual_income_amount;
    @BindView(R.id.tv_total_actual_income_num)
    TextView tv_total_actual_income_num;
    @BindView(R.id.rv_receipt)
    QRecyclerView rv_receipt;
    @BindView(R.id.rv_refund)
    QRecyclerView rv_refund;
    @BindView(R.id.tv_receipt_amount)
    TextView mTvReceiptAmount;
    @BindView(R.id.tv_refund_amount)
    TextView mTvRefundAmount;
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.tv_receipt_bi)
    TextView mTvReceiptBi;
    @BindView(R.id.tv_refund_bi)
    TextView mTvRefundBi;

    private boolean showReceipt;
    private boolean showRefund;
    /**
     * Both the receipt list and the refund list use a RefundAdapter. They are created in initView
     * and refilled in getGetStoreOrderDetailSuccess.
     */
    RefundAdapter receiptAdapter, refundAdapter;
    /**
     * Reused request parameters, cleared and refilled before the detail request.
     */
    ArrayMap<String, Object> params = new ArrayMap<>();
    /**
     * The row being shown. It comes first from the intent and is then replaced by the presenter's
     * result, and the print button prints whatever is held here at click time.
     */
    private StoreDailyReportEntity entity;
    /**
     * Bounds of the query range, passed from the intent to the detail request unchanged.
     */
    private String mStartTime;
    private String mEndTime;

    @Override
    public void initActivityComponent() {
        // Builds the component with the app component and a module that wraps this activity as the
        // view, then injects this activity's members.
        DaggerStoreReceivableDailyDetailComponent.builder()
                .appComponent(getAppComponent())
                .storeReceivableDailyDetailModule(new StoreReceivableDailyDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // With no intent, pleaseTryAgain() is called and the fields stay null, so initView sets
        // only the title.
        if (intent != null) {
            // The "selectedData" extra must be a StoreDailyReportEntity. Any other Serializable
            // fails this cast with ClassCastException.
            entity = (StoreDailyReportEntity) intent.getSerializableExtra("selectedData");
            mStartTime = intent.getStringExtra(Constants.START_TIME);
            mEndTime = intent.getStringExtra(Constants.END_TIME);
        } else {
            pleaseTryAgain();
        }

    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.daily_settlement_details));
        // Without a row, none of the print button, the request, the header values or the adapters
        // is set up.
        if (entity != null) {
            mStToolbar.setTextRightTitle(getString(R.string.print));
            mStToolbar.setRightTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at click time, so a print made after the detail response
                    // uses the refreshed row.
                    if (entity == null) {
                        showToast(getString(R.string.data_exception));
                        return;
                    }
                    // POS devices print through PrinterUtils. Other devices print through
                    // BlueToothUtils, which is also given this activity.
                    if (SystemHelper.isPosDevice()) {
                        PrinterUtils.getInstance().printStoreReceivableDailyDetail(entity);
                    } else {
                        BlueToothUtils.getInstance().printStoreReceivableDailyDetail(StoreReceivableDailyDetailActivity.this, entity);
                    }
                }
            });
            // Clearing first drops keys left from an earlier request. OrderType is fixed at "1",
            // and the store id comes from SPHelper, not from the row's getStoreId.
            params.clear();
            params.put("OrderType", "1");
            params.put("StoreId", SPHelper.getStoreId());
            params.put("StartTime", mStartTime);
            params.put("EndTime", mEndTime);
            mPresenter.getGetStoreOrderDetail(params);
            // Header fields are filled from the intent's row and are not updated when the detail
            // response arrives.
            tv_name.setText(entity.getStoreName());
            tv_number.setText("（" + entity.getStoreId() + "）");
            tv_date_delivery.setText(entity.getDate());
            tv_initial_time.setText(entity.getFirstTime());
            tv_final_writing_time.setText(entity.getLastTime());
            tv_total_actual_income_amount.setText(entity.getRealSaleAmount());
            tv_total_actual_income_num.setText(entity.getRealSaleNum());
            // Each count line is a value followed by a suffix string, and the span runs from the
            // value's length to the full length, so only the suffix is grey. For example, payment
            // number "12" gives a span from 2 to the end. getPaymentNum must not be null, because
            // its length is taken.
            mTvReceiptBi.setText(setTextColor(entity.getPaymentNum() + getString(R.string.bi), entity.getPaymentNum().length(), (entity.getPaymentNum() + getString(R.string.bi)).length()));
            // The span starts after the comma-formatted amount, not the raw one. If getCommaAmount
            // returns "1,234.00" (8 characters), the grey span runs from 8 to the end.
            mTvReceiptAmount.setText(setTextColor(AmountUtils.getCommaAmount(entity.getSaleAmount()) + getString(R.string.yuan), AmountUtils.getCommaAmount(entity.getSaleAmount()).length(), (AmountUtils.getCommaAmount(entity.getSaleAmount()) + getString(R.string.yuan)).length()));
            mTvRefundBi.setText(setTextColor(entity.getPaymentRefundNum() + getString(R.string.bi), entity.getPaymentRefundNum().length(), (entity.getPaymentRefundNum() + getString(R.string.bi)).length()));
            mTvRefundAmount.setText(setTextColor(AmountUtils.getCommaAmount(entity.getRefundAmount()) + getString(R.string.yuan), AmountUtils.getCommaAmount(entity.getRefundAmount()).length(), (AmountUtils.getCommaAmount(entity.getRefundAmount()) + getString(R.string.yuan)).length()));
            receiptAdapter = new RefundAdapter();
            rv_receipt.setAdapter(receiptAdapter);

            refundAdapter = new RefundAdapter();
            rv_refund.setAdapter(refundAdapter);
        }
    }

    /**
     * Callers pass the prefix length as s and the full length as e. setSpan throws if the range
     * falls outside str or if s is greater than e.
     */
    public SpannableStringBuilder setTextColor(String str, int s, int e) {
        // 将 str 中 [s, e) 区间的文字设为灰色
        SpannableStringBuilder ell = new SpannableStringBuilder(str);
        ell.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_999)), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ell;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_receivable_daily_detail;
    }

    @Override
    public void getGetStoreOrderDetailSuccess(StoreDailyReportEntity entity) {
        this.entity = entity;
        mTvReceiptBi.setText(setTextColor(this.entity.getPaymentNum() + getString(R.string.bi), this.entity.getPaymentNum().length(), (this.entity.getPaymentNum() + getString(R.string.bi)).length()));
        mTvReceiptAmount.setText(setTextColor(AmountUtils.getCommaAmount(this.entity.getSaleAmount()) + getString(R.string.yuan), AmountUtils.getCommaAmount(this.entity.getSaleAmount()).length(), (AmountUtils.getCommaAmount(this.entity.getSaleAmount()) + getString(R.string.yuan)).length()));
        mTvRefundBi.setText(setTextColor(this.entity.getPaymentRefundNum() + getString(R.string.bi), this.entity.getPaymentRefundNum().length(), (this.entity.getPaymentRefundNum() + getString(R.string.bi)).length()));
        mTvRefundAmount.setText(setTextColor(AmountUtils.getCommaAmount(this.entity.getRefundAmount()) + getString(R.string.yuan), AmountUtils.getCommaAmount(this.entity.getRefundAmount()).length(), (AmountUtils.getCommaAmount(this.entity.getRefundAmount()) + getString(R.string.yuan)).length()));
        // The receipt list is rebuilt from getTestData1 and the refund list from getTestData2,
        // both from the response row.
        receiptAdapter.setNewInstance(RefundEntity.getTestData1(entity));
        refundAdapter.setNewInstance(RefundEntity.getTestData2(entity));
    }
}
