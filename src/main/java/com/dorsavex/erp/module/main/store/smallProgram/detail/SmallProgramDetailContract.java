/*
 * Contract for the order detail screen. The presenter loads one order by id, cancels orders and
 * checks the refund password, and the view gets the order entity and two message strings.
 */
package com.dorsavex.erp.module.main.store.smallProgram.detail;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;

import java.util.Map;

/**
 * 小程序订单详情: 查询订单, 关闭订单, 退货前校验退款密码
 */
public interface SmallProgramDetailContract {
    interface View extends IBaseView {
        void onGetOrderSuccess(NewStoreOrderTabEntity entity);

        /**
         * Gets the response message, not a payload.
         */
        void onCancelOrderSuccess(String message);

        /**
         * Called with the check response's message text, whatever the parameter name.
         */
        void checkRefundPswSuccess(String value);
    }

    interface Presenter extends IBasePresenter {
        void getSaleOrderById(String id);

        void reqCancelOrder(Map<String, Object> params);

        void checkRefundPsw(Map<String, Object> params);
    }
}
