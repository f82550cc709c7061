/*
 * Drives the password login screen: on creation it shows the agreement dialog, skips straight to
 * the main screen for a saved and agreed session, or fills the form from the remembered accounts.
 * Agreement state is kept in step across three places: the persisted read-and-agree flag in
 * SPHelper, the agreement checkbox, whose listener writes that flag on every change, and
 * isShouldUpdateAgree, which carries an agreement given before login into loginSuccess. A login
 * goes from onViewClicked to the presenter, whose callbacks loginSuccess and
 * updateIsAgreementSuccess save the account and session and open the main screen. A hidden tap
 * sequence on the logo lets the backend environment be switched, after which the Dagger component
 * is rebuilt.
 */
package com.dorsavex.erp.module.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.AppConfig;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.RememberAccount;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.LanguageUtil;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PushUtils;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.view.popup.AccountListPopup;
import com.tgj.library.event.Event;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.cb_remember)
    CheckBox cb_remember;
    @BindView(R.id.iv_login_icon)
    ImageView mIvLoginIcon;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.iv_clear_u)
    ImageView mIvClearU;
    @BindView(R.id.iv_account_more)
    ImageView mIvAccountMore;
    @BindView(R.id.fl_account_more)
    FrameLayout mFlAccountMore;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.iv_show_psw)
    ImageView mIvShowPsw;
    @BindView(R.id.tv_login_enter)
    TextView mTvLoginEnter;
    @BindView(R.id.iv_login_type)
    ImageView mIvLoginType;
    @BindView(R.id.tv_login_type)
    TextView mTvLoginType;
    @BindView(R.id.tv_language_switching)
    TextView mTvLanguageSwitching;
    @BindView(R.id.tv_version_num)
    TextView mTvVersionNum;
    @BindView(R.id.tv_user_agreement)
    TextView mTvUserAgreement;
    @BindView(R.id.tv_privacy_policy)
    TextView mTvPrivacyPolicy;
    @BindView(R.id.cb_read_and_agree)
    CheckBox mCbReadAndAgree;
    /**
     * Remember-password choice, mirrored from cb_remember and passed to SPHelper.addAccountHistory
     * on each successful login; it starts false and is replaced by the remembered account's flag
     * in initLoginAccount or in the account popup.
     */
    private boolean mIsChecked;
    private UserAgreementDialog mUserAgreementDialog;
    /**
     * Set when the user agrees in the dialog before the read-and-agree flag was stored, so that
     * loginSuccess records the agreement through the presenter; cleared on disagree and in
     * updateIsAgreementSuccess.
     */
    private boolean isShouldUpdateAgree;

    /**
     * State for clicks(): the time of the previous logo tap in milliseconds, with 0 meaning no tap
     * yet, and the number of taps in a row that each came under a second after the one before.
     */
    private long lastClickTime = 0;
    private int count = 0;


    @Override
    public void initActivityComponent() {
        // Builds the Dagger graph with a LoginModule bound to this view and injects fields such as
        // mPresenter; showServiceList and onActivityResult repeat this exact chain to replace
        // those objects after an environment change.
        DaggerLoginComponent.builder()
                .appComponent(getAppComponent())
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {

        // Without the stored read-and-agree flag the dialog gets no user, so agreeing can only
        // tick the box or set isShouldUpdateAgree; the setup below still runs to build the form
        // behind the dialog.
        if (!SPHelper.isReadAndAgree()) {
            showAgreementDialog(null);
        } else {
            UserEntity userEntity = SPHelper.getUserEntity();
            // Auto-login needs all three: a non-empty token, a saved user and that user's
            // agreement; otherwise the form is shown. The return skips the rest of the setup
            // because the activity is finishing.
            if (!TextUtils.isEmpty(SPHelper.getToken()) && userEntity != null) {
                if (userEntity.isAgreeMent()) {
                    NavigateHelper.startMain(this);
                    this.finish();
                    return;
                }
            }
        }


        mTvVersionNum.setText(String.format("%s%s", getString(R.string.my_setting_version_number), AppUtils.getAppVersionName()));

        getLocale();

        SPHelper.setAndroidID(DeviceUtils.getAndroidID());

        mIvLoginIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clicks();
            }
        });

        // Runs before the watchers are attached, so filling the fields from history does not
        // trigger them; initLoginAccount sets the clear icon and the login button state itself.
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
                // The clear icon shows only while the account field has text, and the login button
                // is selected only when both fields are non-empty; for example, an account typed
                // with an empty password leaves it unselected.
                if (mIvClearU != null) {
                    if (s.toString().length() > 0) {
                        mIvClearU.setVisibility(View.VISIBLE);
                    } else {
                        mIvClearU.setVisibility(View.GONE);
                    }
                }

                if (mTvLoginEnter != null) {
                    boolean isLoginBtnSelected = s.toString().length() > 0 && mEtPassword.getEditableText().toString().length() > 0;
                    mTvLoginEnter.setSelected(isLoginBtnSelected);
                }

            }
        });
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the account watcher, applied when the password changes.
                boolean isLoginBtnSelected = s.toString().length() > 0 && mEtAccount.getEditableText().toString().length() > 0;
                mTvLoginEnter.setSelected(isLoginBtnSelected);
            }
        });
        // Reapplies the flag that initLoginAccount may have set; the listener is attached
        // afterwards, so only later toggles by the user update mIsChecked.
        cb_remember.setChecked(mIsChecked);
        cb_remember.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mIsChecked = isChecked;
        });
        selectLogo(AppConfig.getEnvironment());

        // The listener is attached before setChecked, so if the stored flag differs from the box's
        // initial state the listener writes the same value back. From here on, every checkbox
        // change, including those made by the agreement dialog and onEvent, persists the flag.
        mCbReadAndAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPHelper.setReadAndAgree(isChecked);
        });
        mCbReadAndAgree.setChecked(SPHelper.isReadAndAgree());
    }

    @Override
    protected void initData() {

    }

    /**
     * Labels the language button with the language a tap would switch to, not with the current
     * one.
     */
    private void getLocale() {
        if (LanguageUtil.isChinese(LoginActivity.this)) {
            mTvLanguageSwitching.setText("English");
        } else {
            mTvLanguageSwitching.setText("简体中文");
        }
    }

    /**
     * Reloads each visible label from resources after a locale change so the screen updates
     * without being recreated; tv_and is not a bound field and is looked up here by id.
     */
    public void updateActivity() {

        mCbReadAndAgree.setText(getString(R.string.read_and_agree_));
        mTvUserAgreement.setText(getString(R.string.user_agreement));
        mTvPrivacyPolicy.setText(getString(R.string.privacy_policy));
        ((TextView) findViewById(R.id.tv_and)).setText(R.string.and);
        mTvLoginType.setText(getString(R.string.short_message_logon));
        mTvLoginEnter.setText(getString(R.string.sign_in));
        cb_remember.setText(getString(R.string.keep_passwords_mind));
        mEtPassword.setHint(getString(R.string.please_enter_password));
        mEtAccount.setHint(getString(R.string.please_enter_phone_number));
        mTvVersionNum.setText(String.format("%s%s", getString(R.string.my_setting_version_number), AppUtils.getAppVersionName()));
    }

    private void selectLogo(int environment) {
        // Environments 1 and 2 use icon_logo_login, and any other value, such as 0, uses
        // img_logo_beat.
        mIvLoginIcon.setBackgroundResource(environment == 1 || environment == 2 ? R.drawable.icon_logo_login : R.drawable.img_logo_beat);
    }

    public void initLoginAccount() {
        // When history exists, entry 0 fills the account, password and remember flag. With no
        // history the dropdown frame is INVISIBLE, so it keeps its layout space, and the fields
        // are left as they are.
        List<RememberAccount> accountList = SPHelper.getAccountHistory();
        if (accountList.size() > 0) {
            mFlAccountMore.setVisibility(View.VISIBLE);
            RememberAccount rememberAccount = accountList.get(0);
            mEtAccount.setText(rememberAccount.getMobile());
            mEtAccount.setSelection(mEtAccount.getText().toString().length());
            mEtPassword.setText(rememberAccount.getPassword());
            mEtPassword.setSelection(mEtPassword.getText().toString().length());
            mIsChecked = rememberAccount.isChecked();
            cb_remember.setChecked(mIsChecked);
            mIvClearU.setVisibility(View.VISIBLE);
        } else {
            mFlAccountMore.setVisibility(View.INVISIBLE);
        }
        // Sets the login button state directly because the text watchers are not attached yet when
        // initView calls this.
        mTvLoginEnter.setSelected(mEtAccount.getText().length() > 0 && mEtPassword.getText().length() > 0);
    }

    @Override
    public void loginSuccess(UserEntity body) {
        // Records the text currently in both fields together with the store and company ids from
        // the response; body.getStore() must be non-null here.
        SPHelper.addAccountHistory(mEtAccount.getEditableText().toString(), mEtPassword.getEditableText().toString(), body.getStore().getId(), body.getCompanyId(), mIsChecked);

        // An agreement given in the dialog before login is recorded now; the flow continues in
        // updateIsAgreementSuccess, so the main screen is not opened here.
        if (isShouldUpdateAgree) {
            PushUtils.initJPush(this);
            SaveInfo.saveLoginInfo(body);
            mPresenter.updateIsAgreement(body, true);
            return;
        }

        if (!SPHelper.isJpushInited()) PushUtils.initJPush(this);

        // A user who has already agreed goes straight to the main screen; otherwise the session is
        // saved and the dialog gets this user, so agreeing can call updateIsAgreement.
        if (body.isAgreeMent()) {

            PushUtils.setAliasOrToken(this, body);
            SaveInfo.saveLoginInfo(body);
            NavigateHelper.startMain(this);
            this.finish();
        } else {
            SaveInfo.saveLoginInfo(body);
            showAgreementDialog(body);
        }
    }

    @Override
    public void updateIsAgreementSuccess(UserEntity userEntity) {

        // Resetting the flag keeps a later loginSuccess from sending the agreement again.
        if (isShouldUpdateAgree) isShouldUpdateAgree = false;

        PushUtils.setAliasOrToken(this, userEntity);

        // Marks the user as agreed before saving it, so the stored user passes initView's
        // agreement check on the next start.
        userEntity.setIsAgreeMent(1);
        SPHelper.setUserEntity(userEntity);

        NavigateHelper.startMain(this);
        this.finish();
    }

    @OnClick({R.id.fl_account_more, R.id.iv_login_type, R.id.tv_login_type, R.id.iv_clear_u, R.id.tv_login_enter, R.id.tv_language_switching, R.id.tv_version_num, R.id.tv_user_agreement, R.id.tv_privacy_policy, R.id.fl_show_psw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_language_switching:
                if (LanguageUtil.isChinese(this)) {
                    LanguageUtil.updateLocale(this, LanguageUtil.LOCALE_ENGLISH);
                    mTvLanguageSwitching.setText("简体中文");
                } else {
                    LanguageUtil.updateLocale(this, LanguageUtil.LOCALE_CHINESE);
                    mTvLanguageSwitching.setText("English");
                }
                updateActivity();
                break;
            case R.id.iv_login_type:
            case R.id.tv_login_type:
                NavigateHelper.startPhoneLogin(this);
                break;
            case R.id.iv_clear_u:
                mEtAccount.setText("");
                break;
            case R.id.tv_login_enter:
                // Login needs a non-empty account, a non-empty password and the agreement box;
                // only a missing agreement is reported to the user, and the other two cases return
                // silently.
                if (TextUtils.isEmpty(mEtAccount.getText().toString())) return;
                if (mEtPassword.getText().toString().isEmpty()) return;

                if (!mCbReadAndAgree.isChecked()) {
                    ToastUtils.showShort(getString(R.string.please_agree));
                    return;
                }

                mPresenter.postLogin(this, mEtAccount.getEditableText().toString(), mEtPassword.getEditableText().toString());
                break;
            case R.id.fl_account_more:
                showPopup();
                break;
            case R.id.tv_user_agreement:
                NavigateHelper.startH5(this, getString(R.string.user_agreement), "https://www.vendor.example/protocol.html");
                break;
            case R.id.tv_privacy_policy:
                NavigateHelper.startH5(this, getString(R.string.privacy_policy), "https://www.vendor.example/private.html");
                break;
            case R.id.fl_show_psw:

                isShowPwd(mEtPassword);

                break;

        }
    }

    private void isShowPwd(EditText editText) {

        // Toggles between two input types: when the current type equals this fixed value, the
        // field goes back to masked text with the closed-eye icon; any other type, including the
        // starting one, becomes a visible password with the open-eye icon.
        if (editText.getInputType() == 0x00000090) {
            mIvShowPsw.setImageResource(R.drawable.icon_denglu_yanjing_close);
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            mIvShowPsw.setImageResource(R.drawable.icon_denglu_yanjing_open);
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // Moves the cursor back to the end of the password after the input type change.
        mEtPassword.setSelection(mEtPassword.getText().toString().length());

    }

    private void showPopup() {
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        // The list is as wide as the account field and offers
        // SPHelper.getCompanyIdAccountHistory() rather than the full history used by
        // initLoginAccount. Picking an entry fills both fields and the remember flag the way
        // initLoginAccount does, but leaves the clear icon as it is.
        AccountListPopup anchorPopupWindow = new AccountListPopup(this, mIvAccountMore, mFlAccountMore,
                mEtAccount.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT,
                SPHelper.getCompanyIdAccountHistory(), rememberAccount -> {
            mEtAccount.setText(rememberAccount.getMobile());
            mEtAccount.setSelection(mEtAccount.getText().toString().length());
            mEtPassword.setText(rememberAccount.getPassword());
            mEtPassword.setSelection(mEtPassword.getText().toString().length());
            mIsChecked = rememberAccount.isChecked();
            cb_remember.setChecked(mIsChecked);
        });
        anchorPopupWindow.showPopupWindow(mEtAccount);
    }

    /**
     * 1秒连续点击超10次 显示服务列表
     */
    private void clicks() {
        // Example: with twelve taps, each under 1000 ms after the previous one, the first only
        // records its time, taps 2 to 12 raise count to 11, and the twelfth passes count > 10,
        // resets it and opens the list. Each gap is measured from the previous tap, so the taps
        // may span several seconds in all; any gap of 1000 ms or more starts the count again from
        // 0.
        if (lastClickTime == 0) {
            lastClickTime = System.currentTimeMillis();
        } else {
            if (System.currentTimeMillis() - lastClickTime < 1000) {
                count++;
                if (count > 10) {
                    count = 0;
                    showServiceList();
                }
            } else {
                count = 0;
            }
            lastClickTime = System.currentTimeMillis();
        }
    }

    private void showServiceList() {
        //带选项选择的列表
        new AlertDialog.Builder(this)
                .setItems(new String[]{"正式443", "正式80", "测试1"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //which:点击的选项的索引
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
                            default:
                                break;
                        }

                        // Re-injects after any choice, so the presenter and the other injected
                        // objects are built after the new environment is set instead of being kept
                        // from before.
                        DaggerLoginComponent.builder()
                                .appComponent(getAppComponent())
                                .loginModule(new LoginModule(LoginActivity.this))
                                .build()
                                .inject(LoginActivity.this);
                    }
                })
                .setCancelable(false)
                .show();
    }

    private void showAgreementDialog(UserEntity userEntity) {
        // A single dialog instance is reused, but its callback is replaced on each call so that it
        // captures the current userEntity.
        if (mUserAgreementDialog == null) {
            mUserAgreementDialog = new UserAgreementDialog();
        }
        mUserAgreementDialog.setOnClickCallBack(new UserAgreementDialog.OnClickCallBack() {
            @Override
            public void onClickAgree() {
                // The flag is read before mCbReadAndAgree.setChecked(true) below, whose listener
                // stores it as true; in the reverse order this check would see true. With the flag
                // already stored and a logged-in user, the agreement is recorded at once; with no
                // user there is nothing to send.
                if (SPHelper.isReadAndAgree()) {   // 如果已勾选阅读并同意
                    if (userEntity != null) {
                        mPresenter.updateIsAgreement(userEntity, true); //回调成功后，自动登陆 保存用户信息，并进入首页
                    }
                } else {
                    // No agreement stored yet, so loginSuccess records it after the next
                    // successful login.
                    isShouldUpdateAgree = true;
                }
                mCbReadAndAgree.setChecked(true);
            }

            @Override
            public void onClickDisagree() {
                // 不同意: 登录后不记录同意, 协议框会再次弹出
                isShouldUpdateAgree = false;
            }
        });
        mUserAgreementDialog.showDialog(this);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // Ticks or clears the agreement box from the event, and the box's listener then stores the
        // flag; the event data must be a Boolean.
        if (event == null) return;
        switch (event.getCode()) {
            case Constants.EventCode.READ_AND_AGREE:
                mCbReadAndAgree.setChecked((Boolean) event.getData());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 3 makes the screen reread the environment, update the logo and rebuild the
        // injected objects, as showServiceList does.
        if (3 == resultCode) {
            selectLogo(AppConfig.getEnvironment());
            DaggerLoginComponent.builder()
                    .appComponent(getAppComponent())
                    .loginModule(new LoginModule(LoginActivity.this))
                    .build()
                    .inject(LoginActivity.this);

        }
    }
}
