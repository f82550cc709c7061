/*
 * Screen for changing the refund password. It has two fields, an eye icon per field that toggles
 * masking, and a confirm button that sends both values with the store id to the presenter. The
 * activity is the TextWatcher for both fields and keeps the button enabled and selected only while
 * each field holds exactly six characters. On success the presenter calls updateRefundPswSuccess,
 * which shows its message and closes the screen.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.utils.SPHelper;

public class RefundPswActivity extends BaseActivity<RefundPswPresenter> implements RefundPswContract.View, TextWatcher {

    @BindView(R.id.et_original_password) EditText mEtOriginalPassword;
    @BindView(R.id.iv_original_password) ImageView mIvOriginalPassword;
    @BindView(R.id.et_new_password) EditText mEtNewPassword;
    @BindView(R.id.iv_new_password) ImageView mIvNewPassword;
    @BindView(R.id.btn_confirm) Button mBtnConfirm;

    @Override
    public void initActivityComponent() {
        DaggerRefundPswComponent.builder()
                .appComponent(getAppComponent())
                .refundPswModule(new RefundPswModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.my_setting_modify_refund_psw));
        mEtOriginalPassword.addTextChangedListener(this);
        mEtNewPassword.addTextChangedListener(this);
        // afterTextChanged runs only on edits, so the button starts disabled until the user types.
        mBtnConfirm.setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_psw;
    }

    @OnClick({R.id.iv_original_password, R.id.iv_new_password, R.id.btn_confirm})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_original_password:
                isShowPwd(mEtOriginalPassword, mIvOriginalPassword);
                break;
            case R.id.iv_new_password:
                isShowPwd(mEtNewPassword, mIvNewPassword);
                break;
            case R.id.btn_confirm:
                // Selected is always set together with enabled in afterTextChanged, so the request
                // goes out only when both fields hold six characters.
                if (v.isSelected()) {
                    ArrayMap<String, Object> map = new ArrayMap<>();
                    // Values are read from the fields at click time.
                    map.put("passWord", mEtOriginalPassword.getEditableText().toString());
                    map.put("newPassWord", mEtNewPassword.getEditableText().toString());
                    map.put("storeId", SPHelper.getStoreId());
                    mPresenter.updateRefundPsw(map);
                }
                break;
        }
    }

    private void isShowPwd(EditText editText, ImageView imageView) {
        // The check compares identity with the shared HideReturns instance, so any other
        // transformation counts as masked. Tapping then reveals the text with the open-eye icon,
        // and tapping a visible field masks it again with the closed-eye icon.
        if (editText.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            imageView.setImageResource(R.drawable.icon_denglu_yanjing_close);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            imageView.setImageResource(R.drawable.icon_denglu_yanjing_open);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Puts the cursor after the last character so typing continues at the end after the
        // toggle.
        editText.setSelection(editText.getText().toString().length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    //TextWatcher 实现方法
    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are checked on every edit to either one. For example, "123456" and "12345"
        // leave the button off; a sixth character in the new field turns it on, and a seventh
        // turns it off again.
        String originalPassword = mEtOriginalPassword.getText().toString();
        String newPassword = mEtNewPassword.getText().toString();
        if (!originalPassword.isEmpty() && originalPassword.length() == 6 && !newPassword.isEmpty() && newPassword.length() == 6) {
            mBtnConfirm.setSelected(true);
            mBtnConfirm.setEnabled(true);
        } else {
            mBtnConfirm.setSelected(false);
            mBtnConfirm.setEnabled(false);
        }
    }


    //P层请求成功的回调方法
    @Override
    public void updateRefundPswSuccess(String msg) {
        // Shows the message the presenter passes in; the screen closes only on this success path.
        ToastUtils.showShort(msg);
        finish();
    }
}
