/*
 * The stored user supplies the mobile shown on the page and sent with both requests. The code
 * button asks the presenter to text a code, and the confirm button checks the form locally before
 * calling updatePassWord. The presenter answers through sendValidateCodeSuccess, which starts the
 * button's countdown, and through updatePassWordSuccess, which shows the message and closes the
 * page.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.view.SendValidateButton;

/**
 * 修改登录密码: 验证码发到账号绑定的手机号, 填写验证码和两次新密码后提交。
 */
public class ChangePwdActivity extends BaseActivity<ChangePwdPresenter> implements ChangePwdContract.View {

    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.svb_code)
    SendValidateButton mSvbCode;
    @BindView(R.id.et_new_password)
    EditText mEtNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText mEtConfirmPassword;

    /**
     * Read once in initData; both buttons refuse to act while it is null.
     */
    private UserEntity mUserEntity;

    @Override
    public void initActivityComponent() {
        DaggerChangePwdComponent.builder()
                .appComponent(getAppComponent())
                .changePwdModule(new ChangePwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initData() {
        mUserEntity = SPHelper.getUserEntity();
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.my_change_login_password));
        mTvMobile.setText(mUserEntity == null ? "" : mUserEntity.getMobile());
    }

    @OnClick({R.id.svb_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Without a stored user there is no id or mobile to send, so either button only asks the
        // user to try again.
        if (mUserEntity == null) {
            pleaseTryAgain();
            return;
        }
        switch (view.getId()) {
            case R.id.svb_code:
                ArrayMap<String, Object> codeParams = new ArrayMap<>();
                // 3: 修改登录密码
                codeParams.put("verificationType", 3);
                codeParams.put("mobile", mUserEntity.getMobile());
                mPresenter.sendValidateCode(codeParams);
                break;
            case R.id.btn_confirm:
                // The code is trimmed but the passwords are not, so spaces count toward the length
                // and must match in both fields.
                String code = mEtCode.getText().toString().trim();
                String password = mEtNewPassword.getText().toString();
                if (isEmpty(code)) {
                    ToastUtils.showShort(getString(R.string.input_the_authentication_code));
                } else if (password.length() < 6 || password.length() > 16) {
                    ToastUtils.showShort(getString(R.string.my_password_length));
                } else if (!password.equals(mEtConfirmPassword.getText().toString())) {
                    ToastUtils.showShort(getString(R.string.my_password_not_same));
                } else {
                    ArrayMap<String, Object> params = new ArrayMap<>();
                    // Only reached once the code is present, the length is valid and both fields
                    // match.
                    params.put("uid", mUserEntity.getId());
                    params.put("mobile", mUserEntity.getMobile());
                    params.put("code", code);
                    params.put("passWord", password);
                    mPresenter.updatePassWord(params);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void sendValidateCodeSuccess(String msg) {
        ToastUtils.showShort(msg);
        // The countdown starts on the server's success reply, not on the tap.
        mSvbCode.startCountDown();
    }

    @Override
    public void updatePassWordSuccess(String msg) {
        ToastUtils.showShort(msg);
        finish();
    }
}
