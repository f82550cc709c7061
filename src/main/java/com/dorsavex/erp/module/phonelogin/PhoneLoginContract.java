/*
 * Contract for SMS-code login: the presenter sends the code, logs in with phone and code, and
 * records agreement consent, and the view gets one success callback for each.
 */
package com.dorsavex.erp.module.phonelogin;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.UserEntity;

import java.util.Map;

/**
 * 手机号 + 短信验证码登录
 */
public interface PhoneLoginContract {

    interface View extends IBaseView {
        /**
         * 验证码已发送
         */
        void postSendValidateCodeSuccess(String message);

        void loginSuccess(UserEntity userEntity);

        /**
         * Receives the same UserEntity the caller passed to updateIsAgreement; the server reply is
         * not read.
         */
        void updateIsAgreementSuccess(UserEntity userEntity);
    }

    interface Presenter extends IBasePresenter {
        void postSendValidateCode(Map<String, Object> map);

        void postLogin(String phone, String code);

        void updateIsAgreement(UserEntity userEntity, boolean isAgreement);
    }
}
