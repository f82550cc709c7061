/*
 * Hub screen of report entries. Each tapped entry opens one report activity through
 * NavigateHelper, using the fragment's context. initComponent injects the presenter through
 * DaggerAnalysisComponent, with this fragment passed to AnalysisModule as the view.
 * AnalysisFragment_ViewBinding attaches debounced click listeners that forward to onClick.
 */
package com.dorsavex.erp.module.main.store.report;

import android.view.View;

import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.utils.NavigateHelper;

public class AnalysisFragment extends BaseFragment<AnalysisPresenter> implements AnalysisContract.View {

    /**
     * Takes no arguments, so no Bundle is set on the fragment.
     */
    public static AnalysisFragment newInstance() {
        AnalysisFragment fragment = new AnalysisFragment();
        return fragment;
    }


    @Override
    protected void initComponent() {
        // Builds a new component on every call, and the presenter it injects gets this fragment as
        // its root view.
        DaggerAnalysisComponent.builder().appComponent(getAppComponent())
                .analysisModule(new AnalysisModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_analysis;
    }

    @Override
    protected void initData() {

    }

    /**
     * Five ids, each handled by one case below. Any other view id passes through the switch with
     * no effect.
     */
    @OnClick({R.id.cl_daily_report, R.id.cl_cashier, R.id.cl_goods_analysis, R.id.qcl_membership_salesanalysis,
            R.id.cl_receivables_daily_report})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_daily_report:
                NavigateHelper.startStoreDailyReportAct(getContext());
                break;
            case R.id.cl_cashier:
                NavigateHelper.startCashierDailyReportAct(getContext());
                break;
            case R.id.cl_goods_analysis:
                NavigateHelper.startGoodsSalesAnalysisAct(getContext());
                break;
            case R.id.qcl_membership_salesanalysis:
                NavigateHelper.startMembershipSalesAnalysis(getContext());
                break;
            // 门店收款日报: 其他入口都没有启动它
            case R.id.cl_receivables_daily_report:
                NavigateHelper.startStoreReceivablesDailyReportAct(getContext());
                break;
        }
    }
}
