/*
 * Holds the filter panel of the goods sales analysis screen: a start and end date, a brand and a
 * product category, plus reset and confirm buttons. Taps arrive in onClick, which opens date
 * pickers or selection popups that are built on first use. The category list is fetched through
 * the presenter on first use, and getProductCategoryListSuccess opens the popup once the list
 * arrives. The chosen category id lives in checkId and the dates live in the two date TextViews;
 * confirm() reads both, checks the range and hands them to the host activity, which must implement
 * ConfirmListener.
 */
package com.dorsavex.erp.module.main.store.report.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;
import com.dorsavex.erp.app.view.popup.SelectBrandPopup;
import com.dorsavex.erp.app.view.popup.SelectClassificationPopup;
import com.tgj.library.utils.DialogUtils;
import com.tgj.library.utils.TimeUtils;
import com.tgj.library.view.JConstraintLayout;

import java.util.List;

public class GoodsSalesAnalysisFilterFragment extends BaseFragment<GoodsSalesAnalysisFilterPresenter> implements GoodsSalesAnalysisFilterContract.View {

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    //统计周期提醒
    @BindView(R.id.tv_statistical_cycle_hint)
    TextView mTvStatisticalCycleHint;
    //统计周期布局
    @BindView(R.id.ll_time)
    LinearLayout mLlTime;
    //选择门店
    @BindView(R.id.tv_store_title)
    TextView mTvStoreTitle;
    @BindView(R.id.cl_store)
    JConstraintLayout mClStore;
    //选择品牌
    @BindView(R.id.tv_brand_title)
    TextView mTvBrandTitle;
    @BindView(R.id.cl_brand)
    JConstraintLayout mClBrand;
    //选择供应商
    @BindView(R.id.tv_supplier_title)
    TextView mTvSupplierTitle;
    @BindView(R.id.cl_supplier)
    JConstraintLayout mClSupplier;
    //商品分类
    @BindView(R.id.tv_classify_title)
    TextView mTvClassifyTitle;
    @BindView(R.id.cl_classify)
    JConstraintLayout mClClassify;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    /**
     * Takes no arguments; all filter state starts from the defaults set in onInitContentView.
     */
    public static GoodsSalesAnalysisFilterFragment newInstance() {
        return new GoodsSalesAnalysisFilterFragment();
    }

    /**
     * Both popups are created on first use and then reused, so each keeps its state between
     * openings.
     */
    private SelectClassificationPopup mPop;
    private SelectBrandPopup mSelectBrandPopup;

    /**
     * Builds the Dagger component with this fragment as the contract view and injects mPresenter,
     * which the category branch of onClick calls.
     */
    @Override
    protected void initComponent() {
        DaggerGoodsSalesAnalysisFilterComponent.builder().appComponent(getAppComponent())
                .goodsSalesAnalysisFilterModule(new GoodsSalesAnalysisFilterModule(this)).build().inject(this);
    }

    /**
     * Fills both date fields with the same defaults that reset() restores: the start date from
     * getPastDate(6) and the end date as today in Constants.FORMAT_YMD.
     */
    @Override
    protected void onInitContentView(View view) {
        super.onInitContentView(view);
        String format= TimeUtils.currentTime(Constants.FORMAT_YMD);
        tv_start_time.setText(TimeUtils.getPastDate(6));
        tv_end_time.setText(format);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_goods_sales_analysis_filter;
    }

    @OnClick({R.id.tv_reset, R.id.cl_store, R.id.tv_confirm, R.id.cl_supplier, R.id.cl_brand, R.id.tv_start_time, R.id.tv_end_time, R.id.cl_classify})
    public void onClick(View view) {
        // Every bound click lands here and is dispatched on the view id.
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The picker is handed the TextView itself; confirm() reads the dates only from
                // these views' text, so no separate field needs updating.
                DialogUtils.showSelectYMDTime(getContext(), getString(R.string.start_time), getString(R.string.start_time), tv_start_time, Constants.FORMAT_YMD);
                break;
            case R.id.tv_end_time:
                DialogUtils.showSelectYMDTime(getContext(), getString(R.string.end_time), getString(R.string.end_time), tv_end_time, Constants.FORMAT_YMD);
                break;
            case R.id.cl_store:

                break;
            case R.id.cl_brand:
                // The brand popup is built once and reused; its callback only writes the chosen
                // brand name into the row.
                if (mSelectBrandPopup == null) {
                    mSelectBrandPopup = new SelectBrandPopup(getContext(), new SelectBrandPopup.OnSureClick() {
                        @Override
                        public void onClickSure(int brandSn, String brandName) {
                            mClBrand.setTextContent(brandName);
                        }
                    }, 0, getBaseActivity());
                }
                mSelectBrandPopup.showPopupWindow();
                break;
            case R.id.cl_supplier:

                break;
            case R.id.cl_classify:
                // entity is null until the category list has loaded once, so the first tap only
                // starts the request and the popup is opened later from
                // getProductCategoryListSuccess.
                if (entity!=null) {
                    if (mPop==null) {
                        mPop = new SelectClassificationPopup(getContext(), new SelectClassificationPopup.OnSureClick() {
                            @Override
                            public void onClickSure(String id, String name) {
                                checkId = id;
                                mClClassify.setLeftTitle(name);
                            }
                        }, entity);
                    }
                    // Preselects the current choice each time the reused popup opens.
                    mPop.setCategorySN(checkId);
                    mPop.showPopupWindow();
                } else {
                    mPresenter.getProductCategoryList();
                }
                break;
            case R.id.tv_reset:
                // Confirming straight after the reset pushes the default filter to the activity
                // without a second tap.
                reset();
                confirm();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    /**
     * Id of the chosen category, passed to onConfirm and used to preselect the popup; set by
     * either popup callback and by reset().
     */
    private String checkId = "0";

    private void reset(){
        checkId ="";
        mClClassify.setLeftTitle(getString(R.string.store_order_all));
        String format= TimeUtils.currentTime(Constants.FORMAT_YMD);
        tv_start_time.setText(TimeUtils.getPastDate(6));
        tv_end_time.setText(format);
    }

    /**
     * Reads the dates from the views and lets judgeTime validate the pair, passing it the
     * start/end hint text. It then rejects spans of 31 days or more. On success the host activity
     * is cast to ConfirmListener, so an activity that does not implement it throws
     * ClassCastException.
     */
    private void confirm(){
        String startTime = tv_start_time.getText().toString();
        String endTime = tv_end_time.getText().toString();
        if (TimeUtils.judgeTime(startTime, endTime,getContext().getString(R.string.start_end_time_hint))) {
            // End minus start in whole days, parsed as yyyy-MM-dd: the 1st to the 31st of one
            // month gives 30 and passes, while the 1st to the 1st of the month after a 31-day
            // month gives 31 and is rejected with a toast.
            long timeSpan = com.blankj.utilcode.util.TimeUtils.getTimeSpan(endTime, startTime, com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy-MM-dd"), TimeConstants.DAY);
            if (timeSpan >= 31) {
                ToastUtils.showShort(getString(R.string.time_interval_should_not_exceed_31_days));
                return;
            }
            ((ConfirmListener) getActivity()).onConfirm(startTime, endTime, checkId);
        }
    }

    /**
     * Category list from the presenter, kept so later taps open the popup without another request.
     */
    private List<CommoditySalesSummaryCategorysInfo> entity;

    /**
     * Presenter callback for the request started in onClick. It stores the list, builds the popup
     * if needed, preselects checkId and shows the popup, the same steps as the loaded branch of
     * onClick.
     */
    @Override
    public void getProductCategoryListSuccess(List<CommoditySalesSummaryCategorysInfo> entity) {
        this.entity = entity;
        if (mPop==null) {
            mPop = new SelectClassificationPopup(getContext(), new SelectClassificationPopup.OnSureClick() {
                @Override
                public void onClickSure(String id, String name) {
                    checkId = id;
                    mClClassify.setLeftTitle(name);
                }
            },  entity);
        }
        mPop.setCategorySN(checkId);
        mPop.showPopupWindow();
    }

    /**
     * The host activity implements this; it receives the two date strings as displayed and the
     * chosen category id.
     */
    public interface ConfirmListener {
        void onConfirm(String startTime, String endTime, String categoryID);
    }
}
