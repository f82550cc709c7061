/*
 * Runs the merchant sign-up screen: it collects merchant name, city, phone, SMS code and an
 * optional salesman account, validates them locally, and passes requests to the injected
 * RegisterPresenter, whose results return through the RegisterContract.View callbacks. Tapping
 * register runs isNext, which validates and fills mParams. With a salesman account the presenter
 * checks it first; if it exists reqSalesmanExist registers, otherwise the state screen receives
 * mParams. City data is fetched once and kept in a reusable dialog. A 60-second timer throttles
 * code requests, and a FINISH_REGISTER event closes the screen.
 */
package com.dorsavex.erp.module.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.utils.EditTextCount;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.view.TitleLayout;
import com.tgj.library.entity.CityModel;
import com.tgj.library.event.Event;
import com.tgj.library.listener.OnAddressSelectedListener;
import com.tgj.library.utils.AddressBottomDialog;
import com.tgj.library.view.AddressSelector;

import java.util.HashMap;
import java.util.List;

/**
 * 功能: 注册
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter>
        implements RegisterContract.View, OnAddressSelectedListener, AddressSelector.OnDialogCloseListener {

    @BindView(R.id.tl_merchant_name)
    TitleLayout mTlMerchantName;
    @BindView(R.id.tl_city)
    TitleLayout mTlCity;
    @BindView(R.id.tl_phone)
    TitleLayout mTlPhone;
    @BindView(R.id.tl_verification_code)
    TitleLayout mTlVerificationCode;
    @BindView(R.id.tl_account_number_of_salesman)
    TitleLayout mTlAccountNumberOfSalesman;
    @BindView(R.id.btn_register)
    Button mBtnRegister;
    @BindView(R.id.cb_read_and_agree)
    CheckBox mCbReadAndAgree;
    
    /**
     * Created on the first successful code request and reused afterwards; cancelled in onDestroy.
     */
    private CountDownTimer mCountDownTimer;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    /**
     * Null until the first area data arrives; afterwards kept so later taps reopen it without
     * another request.
     */
    private AddressBottomDialog dialog;
    /**
     * These six id and name fields are set only by onAddressSelected, with "" for missing levels,
     * and stay null before any selection.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String areaId;
    private String areaName;
    private EditTextCount mEditTextCount;
    
    /**
     * Rebuilt by every successful isNext call and sent by register; also handed to the state
     * screen when the salesman check fails.
     */
    HashMap<String, Object> mParams = new HashMap<>();
    /**
     * Holds only the salesman account for the existence check and is cleared before each use.
     */
    HashMap<String, Object> mSalesmanParams = new HashMap<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initActivityComponent() {
        // Fills mPresenter before it is used; RegisterModule supplies this activity as the view
        // the presenter reports to.
        DaggerRegisterComponent.builder()
                .appComponent(getAppComponent())
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.welcome_to_register));

        mTlPhone.setNumInputType();
        mTlVerificationCode.setNumInputType();

        // Tracks the merchant name field; isNext reads its getActualLength to enforce the minimum
        // length.
        mEditTextCount = new EditTextCount(mTlMerchantName.getEditText(), null, 5000, null, true);
        mEditTextCount.setTextCount();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.btn_register, R.id.tv_get_code, R.id.tv_privacy_policy, R.id.tv_user_agreement, R.id.holder_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.holder_city:
                showAddressDialog();
                break;
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.tv_privacy_policy:
                NavigateHelper.startH5(this, getString(R.string.privacy_policy), "https://www.shop-portal.example/private.html");
                break;
            case R.id.tv_user_agreement:
                NavigateHelper.startH5(this, getString(R.string.user_agreement), "https://www.shop-portal.example/protocol.html");
                break;
            // A blank salesman account registers directly; otherwise the account's existence is
            // checked first and registration continues from reqSalesmanExist.
            case R.id.btn_register:
                String salesmanAccount = mTlAccountNumberOfSalesman.getEditTextContent();
                if (isEmpty(salesmanAccount)) {
                    register();
                } else {
                    salesmanExist(salesmanAccount);
                }
                break;
            default:
                break;
        }
    }

    private void getCode() {
        String phone = mTlPhone.getEditTextContent();
        // Only the phone is checked here, since the code request needs nothing else; the
        // 11-character rule matches the one in isNext.
        if (isEmpty(phone)) {
            ToastUtils.showShort(getString(R.string.please_enter_phone_number));
            return;
        }

        if (phone.length() != 11) {
            ToastUtils.showShort(getString(R.string.please_input_the_correct_mobile_number));
            return;
        }

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("verificationType", 2);
        params.put("mobile", phone);
        mPresenter.postSendValidateCode(params);

    }
    
    private void salesmanExist(String salesmanAccount) {
        // Runs the full form check first, so mParams is already filled if a missing salesman sends
        // it to the state screen.
        if (isNext()) {
            mSalesmanParams.clear();
            mSalesmanParams.put("SalesmanLoginAccount", salesmanAccount);
            mPresenter.reqSalesmanExist(mSalesmanParams);
        }
    }

    private void register() {
        if (isNext()) {
            // On the reqSalesmanExist path isNext runs again and rebuilds mParams from the current
            // fields, so edits made while the check ran are what gets sent.
            mPresenter.reqReg(mParams);
        }
    }

    /**
     * Checks the fields in screen order and stops at the first failure with a toast, returning
     * false; only when every check passes does it rebuild mParams and return true, so a failed
     * check leaves the previous map as it was.
     */
    private boolean isNext() {
        //商户名称
        String name = mTlMerchantName.getEditTextContent();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(getString(R.string.please_input_merchant_name));
            return false;
        }
        // The threshold of 10 is compared with the length reported by mEditTextCount, not with the
        // raw string length.
        if (mEditTextCount.getActualLength() < 10) {
            ToastUtils.showShort(getString(R.string.merchant_name) + getString(R.string.more_than_5_words));
            return false;
        }
        //城市
        String city = mTlCity.getEditTextContent();
        if (TextUtils.isEmpty(city)) {
            ToastUtils.showShort(getString(R.string.please_select_city));
            return false;
        }

        //手机号
        String phone = mTlPhone.getEditTextContent();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getString(R.string.please_enter_phone_number));
            return false;
        }
        // Only the length is checked: a 10-character entry fails, and an 11-character one passes
        // whatever its characters.
        if (phone.length() != 11) {
            ToastUtils.showShort(getString(R.string.please_input_the_correct_mobile_number));
            return false;
        }

        //验证码
        String code = mTlVerificationCode.getEditTextContent();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(getString(R.string.input_the_authentication_code));
            return false;
        }
        if (code.length() != 6) {
            ToastUtils.showShort(getString(R.string.please_enter_the_correct_verification_code));
            return false;
        }
        
        //是否同意协议
        if (!mCbReadAndAgree.isChecked()) {
            // Reached only once every field is valid, so this toast never hides a field error.
            ToastUtils.showShort(getString(R.string.please_agree));
            return false;
        }
        
        //业务员登录账号
        String salesmanAccount = mTlAccountNumberOfSalesman.getEditTextContent();
        // Clearing first means no key from an earlier attempt survives; the salesman account is
        // put in even when blank.
        mParams.clear();
        mParams.put("Name", name);
        mParams.put("Phone", phone);
        mParams.put("PhoneCode", code);
        mParams.put("SalesmanLoginAccount", salesmanAccount);
        // Region values are taken as last set by onAddressSelected.
        mParams.put("ProvinceId", provinceId);
        mParams.put("ProvinceName", provinceName);
        mParams.put("CityId", cityId);
        mParams.put("CityName", cityName);
        mParams.put("AreaId", areaId);
        mParams.put("AreaName", areaName);
        mParams.put("Source", 10);
        return true;
    }

    /**
     * The first tap asks the presenter for area data and the dialog appears in getLoadAreaNDataS;
     * later taps only reshow the stored dialog.
     */
    private void showAddressDialog() {
        if (dialog != null) {
            dialog.show();
        } else {
            mPresenter.getLoadAreaNData();
        }

    }

    @Override
    public void getLoadAreaNDataS(List<CityModel> citylModel) {
        dialog = new AddressBottomDialog(this, citylModel);
        dialog.setOnAddressSelectedListener(this);
        dialog.setDialogDismisListener(this);
        dialog.setIsTwoLable(false);
        dialog.setTitleTxt(getString(R.string.city));
        dialog.show();
    }

    @Override
    public void postSendValidateCodeSuccess(String msg) {
        // The server message is shown only when non-empty, but the countdown starts either way.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
        setCountDown();
    }

    @Override
    public void reqRegSuccess() {
        // The integer tells the state screen which outcome to show: 0 after a successful request,
        // 1 with the error text, 2 when the salesman is missing, the last also carrying mParams.
        NavigateHelper.startRegisterState(this, 0, getString(R.string.sent_to_your_mobile_phone), null);
    }

    @Override
    public void reqRegError(String msg) {
        NavigateHelper.startRegisterState(this, 1, msg,null);
    }

    @Override
    public void reqSalesmanExist() {
        // Registration proceeds only once the salesman account is confirmed.
        register();
    }

    @Override
    public void reqSalesmanDoesNotExist(String msg) {
        NavigateHelper.startRegisterState(this, 2, msg, mParams);
    }

    @Override
    public void onAddressSelected(CityModel province, CityModel.CitiesBean city, CityModel.CitiesBean.CountiesBean couties) {
        // Each missing level becomes "" rather than null; the display text joins the names with no
        // separator, so "A", "B" and a null county give "AB".
        provinceId = province == null ? "" : province.getAreaId();
        provinceName = province == null ? "" : province.getAreaName();
        cityId = city == null ? "" : city.getAreaId();
        cityName = city == null ? "" : city.getAreaName();
        areaId = couties == null ? "" : couties.getAreaId();
        areaName = couties == null ? "" : couties.getAreaName();
        String address = province == null ? "" : province.getAreaName();
        address = address + (city == null ? "" : city.getAreaName());
        address = address + (couties == null ? "" : couties.getAreaName());

        mTlCity.setEditTextContent(address);

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void dialogclose() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // Other event codes are left to the base class call above.
        if (event.getCode() == Constants.EventCode.FINISH_REGISTER) {
            finish();
        }
    }

    /**
     * With 60000 ms in total and 1000 ms ticks, the label counts down in whole seconds (59000 ms
     * left shows "59s") and stays unclickable until onFinish restores the prompt; cancelling
     * before start makes a repeat call restart the full 60 seconds.
     */
    private void setCountDown() {
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mTvGetCode.setText(millisUntilFinished / 1000 + "s");
                    mTvGetCode.setClickable(false);
                    mTvGetCode.setTextColor(getResources().getColor(R.color.colorPrimary));
                }

                @Override
                public void onFinish() {
                    mTvGetCode.setText(getString(R.string.get_the_authentication_code));
                    mTvGetCode.setClickable(true);
                    mTvGetCode.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            };
        }
        mCountDownTimer.cancel();
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they do not update views of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
