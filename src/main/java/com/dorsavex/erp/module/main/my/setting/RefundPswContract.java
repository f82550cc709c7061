package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

import java.util.Map;

/**
 * 修改退款密码。
 */
public interface RefundPswContract {
    interface View extends IBaseView {
        void updateRefundPswSuccess(String msg);
    }

    interface Presenter extends IBasePresenter {
        /**
         * map holds passWord (the current one), newPassWord and storeId.
         */
        void updateRefundPsw(Map<String, Object> map);
    }
}
