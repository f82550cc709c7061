/*
 * Drives the phone-number-and-code login screen. initActivityComponent injects the presenter;
 * initView wires the listeners: text watchers keep the login button's selected state in step with
 * both fields, the send button asks for a code, and the login button checks the input and
 * agreement box before calling postLogin. The View callbacks continue the flow: a sent code starts
 * the countdown, and a login saves the user, updates the agreement flag, then opens the main
 * screen. A fast run of taps on the logo opens a dialog that switches the environment and
 * re-injects the presenter.
 */
package com.dorsavex.erp.module.phonelogin;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.AppConfig;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PushUtils;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.view.SendValidateButton;
import com.dorsavex.erp.module.login.SaveInfo;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.listener.OnFastOnclickListener;

public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter> implements PhoneLoginContract.View {


    @BindView(R.id.iv_login_icon)
    ImageView mIvLoginIcon;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.iv_clear_u)
    ImageView mIvClearU;
    @BindView(R.id.tv_login_enter)
    TextView mTvLoginEnter;
    @BindView(R.id.ll_register)
    LinearLayout mLlRegister;
    @BindView(R.id.iv_login_type)
    ImageView mIvLoginType;
    @BindView(R.id.tv_login_type)
    TextView mTvLoginType;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.svb_view)
    SendValidateButton mSvbView;
    @BindView(R.id.cb_read_and_agree)
    CheckBox mCbReadAndAgree;

    /**
     * Only the send-code listener writes this, with the account text read on that tap.
     */
    private String phone;

    //连续快速点击多次弹出地址选择框
    private long lastClickTime = 0;
    /**
     * clicks() is the only code that reads or writes count and lastClickTime; count is the length
     * of the current run of fast taps, and a lastClickTime of 0 means no tap yet.
     */
    private int count =0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initActivityComponent() {

        // The module hands this activity to the presenter as its view; build() fails unless both
        // the module and the AppComponent are set.
        DaggerPhoneLoginComponent.builder()
                .appComponent(getAppComponent())
                .phoneLoginModule(new PhoneLoginModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected void initView() {

        mIvLoginIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               clicks();
            }
        });

        // 输入内容时，弹出清空input按钮
        initLoginAccount();
        mEtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The login button counts as selected only while both fields are non-empty;
                // emptying the account always deselects it and hides the clear icon.
                if (s.toString().length() > 0) {
                    mTvLoginEnter.setSelected(mEtCode.getEditableText().toString().length() > 0);
                    mIvClearU.setVisibility(View.VISIBLE);
                } else {
                    mTvLoginEnter.setSelected(false);
                    mIvClearU.setVisibility(View.GONE);
                }
            }
        });
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Applies the same both-non-empty rule when the code changes, so typing in either
                // field re-evaluates it.
                mTvLoginEnter.setSelected(s.toString().length() > 0 && mEtAccount.getEditableText().toString().length() > 0);
            }
        });

        // Shows the logo that matches the current AppConfig environment.
        selectLogo(AppConfig.getEnvironment());

        mSvbView.setOnClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View v) {

                phone = mEtAccount.getEditableText().toString();
                // An empty number and one shorter than 11 characters get the same prompt and send
                // nothing; for example a 10-digit entry stops here.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(getString(R.string.please_input)
                            + getString(R.string.phone_number));
                    return;
                } else if (phone.length() < 11) {
                    ToastUtils.showShort(getString(R.string.please_input)
                            + getString(R.string.phone_number));
                    return;
                }

                // The request carries verificationType 1 and the account text under mobile, which
                // at this point matches phone.
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("verificationType", 1);
                map.put("mobile", mEtAccount.getEditableText().toString());
                mPresenter.postSendValidateCode(map);
            }
        });

        // Each change is stored through SPHelper and also posted as a READ_AND_AGREE event.
        mCbReadAndAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPHelper.setReadAndAgree(isChecked);
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.READ_AND_AGREE, isChecked));
        });

        // This runs after the listener is attached, so when the stored value differs from the
        // box's current state the listener fires, writes the same value back and posts the event.
        mCbReadAndAgree.setChecked(SPHelper.isReadAndAgree());
    }

    @OnClick({R.id.iv_clear_u, R.id.tv_login_enter, R.id.tv_privacy_policy, R.id.tv_user_agreement,
            R.id.iv_login_type, R.id.tv_login_type, R.id.tv_go_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_u:
                mEtAccount.setText("");
                break;
            case R.id.tv_privacy_policy:
                NavigateHelper.startH5(this, getString(R.string.privacy_policy), "https://www.erp-vendor.example/private.html");
                break;
            case R.id.tv_user_agreement:
                NavigateHelper.startH5(this, getString(R.string.user_agreement), "https://www.erp-vendor.example/protocol.html");
                break;
            case R.id.tv_login_enter:

                // Login needs, in this order, a non-empty account, exactly 11 characters, a
                // non-empty code and a ticked agreement box; an empty account or empty code
                // returns with no message.
                if (TextUtils.isEmpty(mEtAccount.getEditableText().toString())) {
                    return;
                }
                if (mEtAccount.getEditableText().toString().length() != 11) {
                    ToastUtils.showShort(getString(R.string.please_input_phone));
                    return;
                }
                if (TextUtils.isEmpty(mEtCode.getEditableText().toString())) {
                    return;
                }

                if (!mCbReadAndAgree.isChecked()){
                    ToastUtils.showShort(getString(R.string.please_agree));
                    return;
                }

                mPresenter.postLogin(mEtAccount.getEditableText().toString(), mEtCode.getEditableText().toString());

                break;
            case R.id.iv_login_type:
            case R.id.tv_login_type:
                back();
                break;
            case R.id.tv_go_register:
                NavigateHelper.startRegister(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back always goes through back(), so this activity ends with result code 3.
        back();
    }

    private void back() {
        setResult(3);
        finish();
    }

    /**
     * 每次点击间隔1秒内，连续点击超过10次弹出切换服务器环境地址
     */
    private void clicks() {
        // The first tap only records its time. Each later tap within 1000 ms of the previous one
        // adds to count, and a slower tap resets it to 0; the time is updated on every tap. The
        // dialog opens when count passes 10, which is the twelfth tap of a fast run, and count
        // then restarts at 0.
        if (lastClickTime == 0) {
            lastClickTime = System.currentTimeMillis();
        } else {
            if ((System.currentTimeMillis() - lastClickTime) < 1000) {
                count++;
                if (count > 10) {
                    count = 0;
                    showServiceList();
                }
            }else{
                count = 0;
            }
            lastClickTime = System.currentTimeMillis();
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only when one of its three entries is picked.
     */
    private void showServiceList() {
        new AlertDialog.Builder(this)
                .setItems(new String[]{"正式443", "正式80", "测试1"},
                        (dialog, which) -> {
                            // The three entries set environments 1, 2 and 0 in that order, and the
                            // logo is switched to match.
                            switch (which) {
                                case 0:
                                    AppConfig.setEnvironment(1);
                                    selectLogo(1);
                                    break;
                                case 1:
                                    AppConfig.setEnvironment(2);
                                    selectLogo(2);
                                    break;
                                case 2:
                                    AppConfig.setEnvironment(0);
                                    selectLogo(0);
                                    break;
                            }
                            // Rebuilding the component and injecting again replaces mPresenter
                            // with a new presenter built from the repository that
                            // getAppComponent() supplies now.
                            DaggerPhoneLoginComponent.builder()
                                    .appComponent(getAppComponent())
                                    .phoneLoginModule(new PhoneLoginModule(this))
                                    .build()
                                    .inject(this);
                        }).setCancelable(false).show();
    }


    private void selectLogo(int hostType) {
        // Environments 1 and 2 show icon_logo_login; any other value, including 0, shows
        // img_logo_beat.
        if (hostType == 1 || hostType == 2) {
            mIvLoginIcon.setBackgroundResource(R.drawable.icon_logo_login);
        } else {
            mIvLoginIcon.setBackgroundResource(R.drawable.img_logo_beat);
        }
    }

    public void initLoginAccount() {
        // initView calls this before adding the account watcher, so clearing the field here does
        // not trigger that watcher.
        mTvLoginType.setText(getString(R.string.password_login));
        mIvLoginType.setImageResource(R.drawable.icon_login_password);
        mEtAccount.setText("");
    }

    @Override
    public void postSendValidateCodeSuccess(String message) {
        // An empty message shows no toast, but the send button's countdown starts either way.
        if (!TextUtils.isEmpty(message)){
            ToastUtils.showShort(message);
        }
        mSvbView.startCountDown();
    }

    @Override
    public void loginSuccess(UserEntity userEntity) {
        // The user is saved before the agreement update is requested; navigation waits for
        // updateIsAgreementSuccess.
        SaveInfo.saveLoginInfo(userEntity);
        mPresenter.updateIsAgreement(userEntity,true);
    }

    @Override
    public void updateIsAgreementSuccess(UserEntity userEntity) {
        // The entity is marked with agreement value 1 before SPHelper stores it; the main screen
        // is then opened and this activity finishes.
        PushUtils.setAliasOrToken(this, userEntity);
        userEntity.setIsAgreeMent(1);
        SPHelper.setUserEntity(userEntity);
        NavigateHelper.startMain(this);
        finish();
    }
}
