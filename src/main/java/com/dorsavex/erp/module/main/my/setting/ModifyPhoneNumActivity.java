/*
 * Screen where the user changes the account's phone number. initData reads the stored user and
 * initView shows the current number. Both buttons share one click handler, which checks the new
 * number and then sends either the code request or the update to the presenter. After a successful
 * update, the new number is written into the stored user and the screen closes.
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
 * 修改手机号: 验证码发到新手机号, 校验通过后换绑, 并更新本机保存的用户信息。
 */
public class ModifyPhoneNumActivity extends BaseActivity<ModifyPhoneNumPresenter> implements ModifyPhoneNumContract.View {

    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.svb_code)
    SendValidateButton mSvbCode;

    private UserEntity mUserEntity;

    @Override
    public void initActivityComponent() {
        DaggerModifyPhoneNumComponent.builder()
                .appComponent(getAppComponent())
                .modifyPhoneNumModule(new ModifyPhoneNumModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone_num;
    }

    @Override
    protected void initData() {
        mUserEntity = SPHelper.getUserEntity();
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.my_modify_phone_num));
        // A missing stored user leaves the current-number text empty instead of throwing.
        mTvMobile.setText(mUserEntity == null ? "" : mUserEntity.getMobile());
    }

    @OnClick({R.id.svb_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Both actions need the current user, so without one the handler stops here with a retry
        // prompt.
        if (mUserEntity == null) {
            pleaseTryAgain();
            return;
        }
        String phone = mEtPhone.getText().toString().trim();
        // Only the trimmed length is checked here; any input of exactly 11 characters passes.
        if (phone.length() != 11) {
            ToastUtils.showShort(getString(R.string.please_input_the_correct_mobile_number));
            return;
        }
        // This check runs for both buttons, so a code is never requested for the number already
        // stored.
        if (phone.equals(mUserEntity.getMobile())) {
            ToastUtils.showShort(getString(R.string.my_same_phone_num));
            return;
        }
        switch (view.getId()) {
            case R.id.svb_code:
                ArrayMap<String, Object> codeParams = new ArrayMap<>();
                // 4: 修改手机号
                codeParams.put("verificationType", 4);
                codeParams.put("mobile", phone);
                mPresenter.sendValidateCode(codeParams);
                break;
            case R.id.btn_confirm:
                String code = mEtCode.getText().toString().trim();
                // Only an empty code is rejected here.
                if (isEmpty(code)) {
                    ToastUtils.showShort(getString(R.string.input_the_authentication_code));
                    return;
                }
                ArrayMap<String, Object> params = new ArrayMap<>();
                // The update sends the stored user's id together with the new number and the code.
                params.put("uid", mUserEntity.getId());
                params.put("mobile", phone);
                params.put("code", code);
                mPresenter.updateMobile(params);
                break;
            default:
                break;
        }
    }

    @Override
    public void sendValidateCodeSuccess(String msg) {
        ToastUtils.showShort(msg);
        // The countdown starts only after the presenter reports that the code was sent.
        mSvbCode.startCountDown();
    }

    @Override
    public void updateMobileSuccess(String msg, String mobile) {
        ToastUtils.showShort(msg);
        // mobile is the number captured from the request map, not from the reply. It is saved to
        // storage before finish, so the next read of the stored user sees the new number.
        mUserEntity.setMobile(mobile);
        SPHelper.setUserEntity(mUserEntity);
        finish();
    }
}
