/*
 * Login contract: the presenter sends the account and password, and the view receives the
 * logged-in user and, as a separate call, confirmation that agreement consent was stored.
 */
package com.dorsavex.erp.module.login;

import android.content.Context;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.UserEntity;

/**
 * 账号密码登录
 */
public interface LoginContract {

    interface View extends IBaseView {
        /**
         * 登录成功
         */
        void loginSuccess(UserEntity body);

        /**
         * 已记录同意用户协议
         */
        void updateIsAgreementSuccess(UserEntity userEntity);
    }

    interface Presenter extends IBasePresenter {
        void postLogin(Context context, String account, String pwd);
    }
}
