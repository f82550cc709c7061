/*
 * Defines the calls between the store payment screen and its presenter: a parameterless fetch of
 * the offline payment methods, a single on/off update, and their success callbacks.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.FindAnyNotOnlinePayEntity;

import java.util.List;
import java.util.Map;

/**
 * 门店收款管理: 门店的线下收款方式开关。
 */
public interface StorePaymentManagementContract {
    interface View extends IBaseView {
        void reqFindAnyNotOnlinePaySuccess(List<FindAnyNotOnlinePayEntity> entities);

        /**
         * Carries no data; it only tells the view that the update was accepted.
         */
        void reqUpdateOneSuccess();
    }

    interface Presenter extends IBasePresenter {
        void reqFindAnyNotOnlinePay();

        /**
         * map holds id and state (1 on, 2 off).
         */
        void reqUpdateOne(Map<String, Object> map);
    }
}
