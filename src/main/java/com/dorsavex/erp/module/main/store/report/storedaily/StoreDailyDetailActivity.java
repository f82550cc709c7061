/*
 * Shows the end-of-day sales settlement of one store for a time range and lets the user print it.
 * initData reads the start and end time from the intent, builds the request parameters and asks
 * the injected presenter to load the report. The presenter answers with
 * getGetStoreOrderDetailSuccess, which fills the store, sales and discount fields and adds the
 * print action, or with getGetStoreOrderDetailError, which closes the screen. mPresenter is set by
 * the Dagger injection in initActivityComponent, so initData relies on that having run.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.StoreDailyReportEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.utils.print.PrinterUtils;
import com.dorsavex.erp.module.main.my.blue.utils.BlueToothUtils;

/**
 * <p>
 * 门店日结报表详情
 */
public class StoreDailyDetailActivity extends BaseActivity<StoreDailyDetailPresenter> implements StoreDailyDetailContract.View {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_first_time)
    TextView mTvFirstTime;
    @BindView(R.id.tv_last_time)
    TextView mTvLastTime;
    @BindView(R.id.tv_net_sales_amount)
    TextView mTvNetSalesAmount;
    @BindView(R.id.tv_sales_order_num)
    TextView mTvSalesOrderNum;
    @BindView(R.id.tv_sales_order_amount)
    TextView mTvSalesOrderAmount;
    @BindView(R.id.tv_return_order_num)
    TextView mTvReturnOrderNum;
    @BindView(R.id.tv_return_order_amount)
    TextView mTvReturnOrderAmount;
    @BindView(R.id.tv_merchandise_preference_num)
    TextView mTvMerchandisePreferenceNum;
    @BindView(R.id.tv_full_offer_amount)
    TextView mTvFullOfferAmount;
    @BindView(R.id.tv_full_offer_num)
    TextView mTvFullOfferNum;
    @BindView(R.id.tv_order_free_num)
    TextView mTvOrderFreeNum;
    @BindView(R.id.tv_merchandise_preference_amount)
    TextView mTvMerchandisePreferenceAmount;
    @BindView(R.id.tv_integral_cash_amount)
    TextView mTvIntegralCashAmount;
    @BindView(R.id.tv_integral_cash_num)
    TextView mTvIntegralCashNum;

    /**
     * Request parameters for the report; cleared and refilled on each load so no key from an
     * earlier request remains.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();

    @Override
    public void initActivityComponent() {
        // Builds the component with this activity as the contract view, so the injected presenter
        // calls back into this screen.
        DaggerStoreDailyDetailComponent.builder()
                .appComponent(getAppComponent())
                .storeDailyDetailModule(new StoreDailyDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Without an intent no time range is known, so the user is asked to try again and nothing
        // is requested.
        if (intent != null) {
            // getStringExtra returns null for a missing extra, and such a null is put into the
            // parameters unchanged.
            String startTime = intent.getStringExtra(Constants.START_TIME);
            String endTime = intent.getStringExtra(Constants.END_TIME);
            mParams.clear();
            // SaleType is fixed to "1" and the store id comes from saved preferences, the same
            // values the list screen sends.
            mParams.put("SaleType", "1");
            mParams.put("StoreId", SPHelper.getStoreId());
            mParams.put("StartTime", startTime);
            mParams.put("EndTime", endTime);
            mPresenter.getGetStoreOrderDetail(mParams);
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.store_daily_sales_settlement));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_daily_detail;
    }

    @Override
    public void getGetStoreOrderDetailSuccess(StoreDailyReportEntity entity) {
        // A null entity stops here, so no field is filled and no print action is added.
        if (entity == null) {
            showPrompt(getString(R.string.data_exception) + "(data is null)");
            return;
        }
        // The print action is added only after data has arrived, so a print click always has an
        // entity to print.
        mToolbar.setTextRightTitle(getString(R.string.print));
        mToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity == null) {
                    showPrompt(getString(R.string.data_exception) + "(data is null)");
                } else {
                    // POS devices print through PrinterUtils; every other device prints over
                    // Bluetooth, with this activity passed as context.
                    if (SystemHelper.isPosDevice()) PrinterUtils.getInstance().printStoreDailyDetail(entity);
                    else BlueToothUtils.getInstance().printStoreDailyDetail(StoreDailyDetailActivity.this, entity);
                }
            }
        });
        //门店信息
        mTvName.setText(entity.getStoreName());
        // The store id is shown in full-width parentheses after the name.
        mTvNumber.setText("（" + entity.getStoreId() + "）");
        mTvDate.setText(entity.getDate());
        mTvFirstTime.setText(entity.getFirstTime());
        mTvLastTime.setText(entity.getLastTime());
        //销售信息
        String saleAmount = entity.getSaleAmount();
        String refundAmount = entity.getRefundAmount();
        // Net sales is the sale amount plus the refund amount as received, e.g. "1200.50" and
        // "-200.00" give 1000.5; parseDouble throws if either string is null or not a number, and
        // the fields below would then stay unset.
        double netTotal = Double.parseDouble(saleAmount) + Double.parseDouble(refundAmount);
        mTvNetSalesAmount.setText(AmountUtils.getCommaAmount(netTotal));
        mTvSalesOrderNum.setText(AmountUtils.getCommaAmount(entity.getSaleNum()));
        mTvSalesOrderAmount.setText(AmountUtils.getCommaAmount(saleAmount));
        mTvReturnOrderNum.setText(AmountUtils.getCommaAmount(entity.getRefundNum()));
        mTvReturnOrderAmount.setText(AmountUtils.getCommaAmount(refundAmount));
        //优惠信息
        mTvMerchandisePreferenceNum.setText(AmountUtils.getCommaAmount(entity.getAutomaticPreferentialNum()));
        mTvMerchandisePreferenceAmount.setText(AmountUtils.getCommaAmount(entity.getAutomaticPreferentialAmount()));
        mTvFullOfferNum.setText(AmountUtils.getCommaAmount(entity.getManualPreferentialNum()));
        mTvFullOfferAmount.setText(AmountUtils.getCommaAmount(entity.getManualPreferentialAmount()));
        mTvIntegralCashNum.setText(AmountUtils.getCommaAmount(entity.getDeductionNum()));
        mTvIntegralCashAmount.setText(AmountUtils.getCommaAmount(entity.getIntegralDeductionAmount()));
        // Free orders show only a count, with no matching amount.
        mTvOrderFreeNum.setText(AmountUtils.getCommaAmount(entity.getNoMoneyNum()));
    }

    @Override
    public void getGetStoreOrderDetailError() {
        // Called when the user confirms the presenter's error dialog; the screen closes instead of
        // showing an empty report.
        finish();
    }
}
