/*
 * Overview activity that shows the store business analysis title and two entries, one for the
 * daily report and one for goods sales analysis, each opened through NavigateHelper. Its presenter
 * comes from DaggerPreViewComponent with this activity as the view. PreViewActivity_ViewBinding
 * fills mStToolbar and routes clicks to onClick.
 */
package com.dorsavex.erp.module.main.store.report;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.view.SimpleToolbar;

/**
 * 概览页面activity
 *
 */
public class PreViewActivity extends BaseActivity<PreViewPresenter> implements PreViewContract.View {
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;

    @Override
    public void initActivityComponent() {
        // Creates a component on each call, with a module wrapping this activity.
        DaggerPreViewComponent.builder()
                .appComponent(getAppComponent())
                .preViewModule(new PreViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.store_business_analysis));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.cl_daily_report,
            R.id.cl_goods_analysis})
    public void onClick(View v) {
        // Only the two listed ids have cases, and the activity itself is the context passed on.
        switch (v.getId()) {
            case R.id.cl_daily_report:
                NavigateHelper.startStoreDailyReportAct(this);
                break;
            case R.id.cl_goods_analysis:
                NavigateHelper.startGoodsSalesAnalysisAct(this);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_over_view;
    }
}
