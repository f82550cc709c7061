/*
 * Shows the account security page, where the phone row displays the stored user's mobile and three
 * rows each open their own edit page through NavigateHelper. The user is read from SPHelper in
 * onResume rather than in initData, so it is reread every time this page comes back into view.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.view.QConstraintLayout;

/**
 * 账号与安全: 手机号、登录密码、退款密码三项, 各自进入修改页。
 */
public class AccountSecurityActivity extends BaseActivity<AccountSecurityPresenter> implements AccountSecurityContract.View {

    @BindView(R.id.qcl_phone_num)
    QConstraintLayout mQclPhoneNum;

    @Override
    public void initActivityComponent() {
        // Builds the Dagger component with this activity as the presenter's view.
        DaggerAccountSecurityComponent.builder()
                .appComponent(getAppComponent())
                .accountSecurityModule(new AccountSecurityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.my_account_security));
    }

    /**
     * 修改手机号后回到这里时显示新号码
     */
    @Override
    protected void onResume() {
        super.onResume();
        UserEntity userEntity = SPHelper.getUserEntity();
        // With no stored user, the row shows an empty string instead of failing.
        mQclPhoneNum.setRightContent(userEntity == null ? "" : userEntity.getMobile());
    }

    @OnClick({R.id.qcl_phone_num, R.id.qcl_login_password, R.id.qcl_refund_password})
    public void onViewClicked(View view) {
        // Only the phone row has a field; the two password rows are matched by id alone, and any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.qcl_phone_num:
                NavigateHelper.startModifyPhoneNum(this);
                break;
            case R.id.qcl_login_password:
                NavigateHelper.startChangePwd(this);
                break;
            case R.id.qcl_refund_password:
                NavigateHelper.startRefundPsw(this);
                break;
            default:
                break;
        }
    }
}
