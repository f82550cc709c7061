/*
 * Contract in which the presenter checks a refund password, and the view is called back only when
 * the check passes.
 */
package com.dorsavex.erp.module.main.store.preauth;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

import java.util.Map;

/**
 * 预授权详情
 */
public interface PreAuthDetailContract {

    interface View extends IBaseView {
        /**
         * 退款密码校验通过
         */
        void checkRefundPswSuccess();
    }

    interface Presenter extends IBasePresenter {
        /**
         * The map is copied before sending; its keys go to the server as given.
         */
        void checkRefundPsw(Map<String, Object> map);
    }
}
