package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

import java.util.Map;

/**
 * 修改登录密码: 短信验证码校验本人后设置新密码。
 */
public interface ChangePwdContract {
    interface View extends IBaseView {
        void sendValidateCodeSuccess(String msg);

        void updatePassWordSuccess(String msg);
    }

    interface Presenter extends IBasePresenter {
        /**
         * map holds verificationType and mobile.
         */
        void sendValidateCode(Map<String, Object> map);

        /**
         * map holds uid, mobile, code and passWord.
         */
        void updatePassWord(Map<String, Object> map);
    }
}
