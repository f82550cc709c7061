/*
 * Builds the login and agreement-update requests for the login screen, sends them through the
 * injected repository, and hands each success result to the attached view. postLogin gathers the
 * credentials and the device, store, version and language fields into one map. updateIsAgreement
 * sends the user's id and the choice as 1 or 0. Both results reach the view only while mRootView
 * is set.
 */
package com.dorsavex.erp.module.login;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.AppUtils;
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

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Inject
    public LoginPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void postLogin(Context context, String account, String pwd) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("systemId", "100228");
        map.put("loginAccount", account);
        map.put("password", pwd);
        // POS devices also report their serial number, plus a pn field that is left out of the map
        // when empty rather than sent blank.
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
        map.put("machineNo", SPHelper.getAndroidID());//机器码
        map.put("loginMode", 1);//登录方式
        // The store id comes from saved history keyed by the account name, so the value sent
        // depends on which account was typed.
        map.put("storeId", SPHelper.getAccountHistoryStoreId(account));
        map.put("VersionFrontNo", AppUtils.getAppVersionCode());// 版本号（前台版本号）
        map.put("language", LanguageUtil.isChinese(context) ? "zh-CN" : "en");// 语言
        map.put("isReadPayStore", false);

        // The first argument is the progress message shown while the request runs; only onSuccess
        // is overridden, so failure handling is whatever HttpCallback does by default.
        requestData(context.getString(R.string.logging_in), mRepository.postLogin(map), new HttpCallback<UserEntity>() {
            @Override
            public void onSuccess(UserEntity params, String msg) {
                // The view may be detached before the response arrives, so the null check keeps
                // the callback from calling into it.
                if (mRootView != null) {
                    mRootView.loginSuccess(params);
                }
            }
        });
    }

    public void updateIsAgreement(UserEntity userEntity, boolean isAgreement) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("uid", userEntity.getId());
        map.put("isAgreeMent", isAgreement ? 1 : 0);
        requestData(mRepository.updateIsAgreeMent(map), new HttpCallback<String>() {
            @Override
            public void onSuccess(String params, String msg) {
                if (mRootView != null) {
                    // The userEntity passed in is handed on, not the String response, so the view
                    // keeps the full user record.
                    mRootView.updateIsAgreementSuccess(userEntity);
                }
            }
        });
    }
}
