package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

import java.util.Map;

/**
 * 修改手机号: 验证码发到新手机号, 校验后换绑。
 */
public interface ModifyPhoneNumContract {
    interface View extends IBaseView {
        void sendValidateCodeSuccess(String msg);

        /**
         * mobile is the new number that was sent.
         */
        void updateMobileSuccess(String msg, String mobile);
    }

    interface Presenter extends IBasePresenter {
        /**
         * map holds verificationType and mobile.
         */
        void sendValidateCode(Map<String, Object> map);

        /**
         * map holds uid, mobile (the new number) and code.
         */
        void updateMobile(Map<String, Object> map);
    }
}
