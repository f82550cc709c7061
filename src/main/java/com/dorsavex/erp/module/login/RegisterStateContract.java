/*
 * Contract for the registration result page, which can submit registration again and is told
 * whether that attempt succeeded or failed, with a message.
 */
package com.dorsavex.erp.module.login;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

import java.util.Map;

/**
 * 注册结果 (可继续提交)
 */
public interface RegisterStateContract {

    interface View extends IBaseView {
        void reqRegSuccess();

        void reqRegError(String msg);
    }

    interface Presenter extends IBasePresenter {
        void reqReg(Map<String, Object> params);
    }
}
