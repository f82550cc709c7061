/*
 * Fills the about page from the installed app's own data, read through AppUtils in initView;
 * nothing is loaded in initData and no request is made.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;

/**
 * 关于我们: 应用图标、名称和版本号。
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsContract.View {

    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_app_name)
    TextView mTvAppName;
    @BindView(R.id.tv_version)
    TextView mTvVersion;

    @Override
    public void initActivityComponent() {
        // Builds the Dagger component, passing this activity in as the presenter's view.
        DaggerAboutUsComponent.builder()
                .appComponent(getAppComponent())
                .aboutUsModule(new AboutUsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.my_about_us));
        mIvLogo.setImageDrawable(AppUtils.getAppIcon());
        mTvAppName.setText(AppUtils.getAppName());
        // The label and the version name are joined with no separator, so any spacing must come
        // from the string resource.
        mTvVersion.setText(getString(R.string.my_setting_version_number) + AppUtils.getAppVersionName());
    }
}
