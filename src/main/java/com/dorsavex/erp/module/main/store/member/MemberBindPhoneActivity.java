/*
 * Screen that changes a member's phone number. It shows the current number and limits the
 * new-number and code fields to digits. It asks the presenter to send an SMS code to the new
 * number, and on confirm it submits the company id, member id, new number and code. After a
 * successful update it posts an event and closes; the send button starts its countdown only once
 * the code request succeeds.
 */
package com.dorsavex.erp.module.main.store.member;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.view.SendValidateButton;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.listener.OnFastOnclickListener;
import com.tgj.library.view.JConstraintLayout;
import com.tgj.library.view.SimpleToolbar;

/**
 * 换绑会员手机号: 输入新手机号, 短信验证后保存 (从编辑会员的手机号一栏进入, 会员在 "selectedData")
 */
public class MemberBindPhoneActivity extends BaseActivity<MemberBindPhonePresenter> implements MemberBindPhoneContract.View {

    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.jcl_old_phone)
    JConstraintLayout mJclOldPhone;
    @BindView(R.id.jcl_phone)
    JConstraintLayout mJclPhone;
    @BindView(R.id.svb_view)
    SendValidateButton mSvbView;
    @BindView(R.id.jcl_code)
    JConstraintLayout mJclCode;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    /**
     * The member being edited, read from the intent. It may be null, which the view setup checks
     * for.
     */
    private NewVipInfoEntity mEntity;

    @Override
    public void initActivityComponent() {
        DaggerMemberBindPhoneComponent.builder()
                .appComponent(getAppComponent())
                .memberBindPhoneModule(new MemberBindPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_bind_phone;
    }

    @Override
    protected void initData() {
        mEntity = (NewVipInfoEntity) getIntent().getSerializableExtra("selectedData");
        if (mEntity == null) {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.member_bind_phone));
        if (mEntity == null) {
            // Without a member, the fields stay unconfigured and no send-code listener is set.
            return;
        }
        mJclOldPhone.setTextContent(mEntity.getMobilePhone());
        EditText phone = mJclPhone.getEdittext();
        phone.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Together with the at-least-11 check in getPhone, this cap means only an entry of exactly
        // 11 characters is accepted.
        phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        mJclCode.getEdittext().setInputType(InputType.TYPE_CLASS_NUMBER);
        mSvbView.setOnClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View v) {
                String mobile = getPhone();
                // getPhone has already shown its toast when it returns null, so this just stops
                // without sending a request.
                if (mobile == null) {
                    return;
                }
                ArrayMap<String, Object> params = new ArrayMap<>();
                // The code request sends type 3 together with the new number.
                params.put("verificationType", 3);
                params.put("mobile", mobile);
                mPresenter.postSendValidateCode(params);
            }
        });
    }

    /**
     * 新手机号, 不足 11 位时提示并返回 null
     */
    private String getPhone() {
        String mobile = mJclPhone.getEdittext().getText().toString().trim();
        // Only the length is checked, after trimming. For example, "1380013" (7 characters) is
        // rejected, while any 11-character entry passes.
        if (mobile.length() < 11) {
            ToastUtils.showShort(getString(R.string.please_input_the_correct_mobile_number));
            return null;
        }
        return mobile;
    }

    @OnClick(R.id.btn_confirm)
    public void onClick(View view) {
        String mobile = getPhone();
        if (mobile == null) {
            return;
        }
        String code = mJclCode.getEdittext().getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(getString(R.string.input_the_authentication_code));
            return;
        }
        // The keyboard is hidden only after both fields pass validation.
        KeyboardUtils.hideSoftInput(this);
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The company and member ids come from the entity passed in; the old number is not sent.
        params.put("companyId", mEntity.getCompanyId());
        params.put("memberId", mEntity.getId());
        params.put("mobile", mobile);
        params.put("code", code);
        mPresenter.postUpdateMobile(params);
    }

    @Override
    public void postSendValidateCodeSuccess(String content) {
        if (!TextUtils.isEmpty(content)) {
            ToastUtils.showShort(content);
        }
        // The countdown starts only on success, so a failed send does not start it.
        mSvbView.startCountDown();
    }

    @Override
    public void postUpdateMobileSuccess(String message) {
        // Falls back to the local success text when the server message is empty.
        ToastUtils.showShort(TextUtils.isEmpty(message) ? getString(R.string.modify_success) : message);
        // 会员资料有变: 详情页刷新
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.BINDING_CARD));
        // The screen closes only after the refresh event has been sent.
        finish();
    }
}
