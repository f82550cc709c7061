/*
 * Contract for the store order details screen. The presenter loads one order by id, checks the
 * refund password and cancels an order. The view gets one success callback for each of these
 * requests.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;

import java.util.Map;

public interface StoreOrderDetailsContract {

    interface View extends IBaseView {
        void reqSuccess(NewStoreOrderTabEntity entity);

        /**
         * 退款密码校验通过
         */
        void checkRefundPswSuccess(String uid);

        /**
         * 订单已取消
         */
        void cancelSuccess(String msg);
    }

    interface Presenter extends IBasePresenter {
        void reqData(String id);

        void checkRefundPsw(Map<String, Object> map);

        /**
         * 取消 (关闭) 未付款的订单
         */
        void cancel(Map<String, Object> map);
    }
}
