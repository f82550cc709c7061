/*
 * Screen for registering a new store member: it collects a name, an 11-digit phone number, an
 * optional member number and a sex, can request an SMS validation code, and submits the new member
 * through the presenter. Dagger injects the presenter in initActivityComponent, and initView sets
 * up the phone field and the code button. onClick checks the form with isNext, then builds the
 * request map from fields that isNext has just refreshed. When creation succeeds the presenter
 * calls reqCreateMemberSuccess, which keeps the new id, shows a prompt and broadcasts ADD_MEMBER.
 * Each prompt button then opens card binding or member details for that id and closes this screen.
 */
package com.dorsavex.erp.module.main.store.member;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.ListEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.view.SendValidateButton;
import com.dorsavex.erp.app.view.popup.PromptBoxPopup;
import com.dorsavex.erp.module.main.store.order.returnOrder.BottomListPopup;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.listener.OnFastOnclickListener;
import com.tgj.library.view.JConstraintLayout;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;

public class MemberAddActivity extends BaseActivity<MemberAddPresenter> implements MemberAddContract.View, BottomListPopup.OnPopupItemClickListener, PromptBoxPopup.OnClickP {
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.cl_birthday)
    JConstraintLayout mClBirthday;
    @BindView(R.id.cl_sex)
    JConstraintLayout mClSex;
    @BindView(R.id.cl_address)
    JConstraintLayout mClAddress;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.jcl_phone)
    JConstraintLayout mJclPhone;
    @BindView(R.id.svb_view)
    SendValidateButton mSvbView;
    @BindView(R.id.jcl_name)
    JConstraintLayout mJclName;

    private BottomListPopup mPopup;
    /**
     * Sex code sent to the server, derived from the picker position plus one, so the first entry
     * (male) is 1 and the second is 2; defaults to 1 if the picker is never opened.
     */
    private int sex = 1;
    /**
     * name and phone are overwritten from the inputs on each code request or submit, so they
     * reflect only the last read, not live text.
     */
    String name, phone, code;
    private PromptBoxPopup mPromptBoxPopup;
    /**
     * Filled by reqCreateMemberSuccess before the prompt is shown; both prompt buttons pass it on
     * to the next screen.
     */
    private String memberId;
    @BindView(R.id.cl_hyh)
    QConstraintLayout mJclHyh;

    @Override
    public void initActivityComponent() {
        DaggerMemberAddComponent
                .builder()
                .appComponent(getAppComponent())
                .memberAddModule(new MemberAddModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_add;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.add_member));
        TextView edittext = mJclPhone.getEdittext();
        // Digits only and at most 11 characters, so the length checks below accept exactly 11
        // digits.
        edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
        //设置允许输入长度
        edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        mSvbView.setOnClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View v) {
                phone = mJclPhone.getEdittext().getEditableText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.phone_number));
                    return;
                }
                // With the 11-character cap, anything shorter is rejected with the same prompt as
                // an empty field, e.g. "1380013" fails.
                if (phone.length() < 11) {
                    ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.phone_number));
                    return;
                }
                ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                // The verification type is sent as the fixed value 3 along with the phone number.
                arrayMap.put("verificationType", 3);
                arrayMap.put("mobile", phone);
                // On success postSendValidateCodeSuccess starts the button countdown; nothing
                // starts it before that.
                mPresenter.postSendValidateCode(arrayMap);
            }
        });
    }

    @OnClick({R.id.cl_sex, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_sex:
                selectSex();
                break;
            case R.id.btn_confirm:
                // isNext must run first because it also reloads name and phone, which the map
                // below reads.
                if (!isNext()) {
                    return;
                }
                ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                arrayMap.put("storeId", SPHelper.getStoreId());
                arrayMap.put("realName", name);
                arrayMap.put("mobilePhone", phone);
                // The member number is sent as typed, without any check, and may be empty.
                arrayMap.put("memberNo", mJclHyh.getEditTextContent());
                arrayMap.put("sex", sex);
                mPresenter.reqCreateMember(arrayMap);
                break;
        }
    }

    private boolean isNext() {
        name = mJclName.getEdittext().getEditableText().toString();
        phone = mJclPhone.getEdittext().getEditableText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.full_name));
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.phone_number));
            return false;
        }
        if (phone.length() < 11) {
            ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.phone_number));
            return false;
        }
        return true;
    }

    private void selectSex() {
        KeyboardUtils.hideSoftInput(this);
        // Built once and reused; the order of the two entries decides the sex codes assigned in
        // onPopupItemClick.
        if (mPopup == null) {
            List<ListEntity> list = new ArrayList<>();
            list.add(new ListEntity(getString(R.string.sex_male)));
            list.add(new ListEntity(getString(R.string.sex_female)));
            mPopup = new BottomListPopup(this, list, this);
        }
        mPopup.showPopupWindow();
    }

    @Override
    public void onPopupItemClick(String name, int position) {
        // Position 0 (male) gives 1 and position 1 (female) gives 2.
        sex = position + 1;
        mClSex.setTextContent(name);
    }

    @Override
    public void reqCreateMemberSuccess(String id, String message) {
        // Falls back to a local success text when the server sends none.
        if (TextUtils.isEmpty(message)) {
            message = getString(R.string.create_success);
        }
        memberId = id;
        showPopupA(message);
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.ADD_MEMBER));
    }

    @Override
    public void postSendValidateCodeSuccess(String content) {
        if (!TextUtils.isEmpty(content)) {
            ToastUtils.showShort(content);
        }
        mSvbView.startCountDown();
    }

    private void showPopupA(String message) {
        if (mPromptBoxPopup == null) {
            mPromptBoxPopup = new PromptBoxPopup(this);
        }
        mPromptBoxPopup.setContent(message, getString(R.string.see_member_details), getString(R.string.member_bing_card));
        mPromptBoxPopup.showPopupWindow();
        // The listener is set again on each call; it is the same instance every time.
        mPromptBoxPopup.setOnClickP(this);
    }

    @Override
    public void sureClick() {
        // Dismisses, opens card binding for the new member and finishes, so back does not return
        // to the filled form.
        mPromptBoxPopup.dismiss();
        NavigateHelper.startMemberBindCardAct(this, memberId);
        finish();
    }

    @Override
    public void cancelClick() {
        // Same as sureClick but opens the member detail screen instead.
        mPromptBoxPopup.dismiss();
        NavigateHelper.startMemberDetail(this, memberId);
        finish();
    }
}
