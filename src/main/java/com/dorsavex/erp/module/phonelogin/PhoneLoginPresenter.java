/*
 * Runs SMS-code login as three repository calls: sending the code, logging in, and recording
 * agreement consent, each forwarding its success to the view. postLogin builds its request map
 * here from the phone, the code and device details, choosing POS or ordinary device fields.
 * updateIsAgreement sends the user id with a 1/0 flag and hands back the caller's own UserEntity
 * on success. No callback overrides onHandleError, so all failures go to HttpCallback's default
 * handling.
 */
package com.dorsavex.erp.module.phonelogin;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.app.utils.LanguageUtil;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;

import java.util.Map;

import javax.inject.Inject;

public class PhoneLoginPresenter extends BasePresenter<PhoneLoginContract.View> implements PhoneLoginContract.Presenter {

    @Inject
    public PhoneLoginPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 发送登录验证码 (verificationType 1)
     */
    @Override
    public void postSendValidateCode(Map<String, Object> map) {
        // The map is passed on as given; the view receives the server message, not the returned
        // data string.
        requestData(mRepository.postSendValidateCode(map), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    mRootView.postSendValidateCodeSuccess(msg);
                }
            }
        });
    }

    /**
     * 验证码登录: 与账号密码登录相同的参数, 以 code 代替 password, 登录方式 2
     */
    @Override
    public void postLogin(String phone, String code) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("systemId", "100228");
        map.put("loginAccount", phone);
        map.put("code", code);
        // POS devices send machineType 4, loginOs 3 and their sn, with pn only when it is
        // non-empty. Other devices send machineType 1 and loginOs 1, and no sn or pn.
        if (SystemHelper.isPosDevice()) {
            map.put("machineType", 4);//机器类型：POS机器
            map.put("sn", SystemHelper.getSN());
            if (!TextUtils.isEmpty(SystemHelper.getPN())) {
                map.put("pn", SystemHelper.getPN());
            }
            map.put("loginOs", 3);// 登录os：安卓收银机
        } else {
            map.put("machineType", 1);//机器类型
            map.put("loginOs", 1);//登录os
        }
        // The keys from here on are sent for both kinds of device.
        map.put("machineNo", SPHelper.getAndroidID());//机器码
        map.put("loginMode", 2);//登录方式：验证码
        // storeId is looked up from saved account history by this phone number.
        map.put("storeId", SPHelper.getAccountHistoryStoreId(phone));
        map.put("VersionFrontNo", AppUtils.getAppVersionCode());// 版本号（前台版本号）
        // Any language for which LanguageUtil.isChinese is false is sent as 'en'.
        map.put("language", LanguageUtil.isChinese(Utils.getApp()) ? "zh-CN" : "en");// 语言
        map.put("isReadPayStore", false);

        // Unlike the other two calls, this one gives requestData the logging_in string as its
        // first argument.
        requestData(Utils.getApp().getString(R.string.logging_in), mRepository.postLogin(map), new HttpCallback<UserEntity>() {
            @Override
            public void onSuccess(UserEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.loginSuccess(data);
                }
            }
        });
    }

    /**
     * 记录是否同意用户协议 (1/0)
     */
    @Override
    public void updateIsAgreement(UserEntity userEntity, boolean isAgreement) {
        // userEntity must not be null, because getId is read before any request is made.
        Map<String, Object> map = new ArrayMap<>();
        map.put("uid", userEntity.getId());
        map.put("isAgreeMent", isAgreement ? 1 : 0);
        requestData(mRepository.updateIsAgreeMent(map), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    // The reply data is ignored; the view gets back the same entity that was
                    // passed in.
                    mRootView.updateIsAgreementSuccess(userEntity);
                }
            }
        });
    }
}
