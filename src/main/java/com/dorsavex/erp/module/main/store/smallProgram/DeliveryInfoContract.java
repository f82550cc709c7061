/*
 * Contract for sending a delivery order. The presenter takes a parameter map, and the view hears
 * back only on success, receiving the response data string.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

import java.util.Map;

/**
 * 配送订单发货 (填写配送员信息)
 */
public interface DeliveryInfoContract {
    interface View extends IBaseView {
        /**
         * Receives the response's data payload, not its message text.
         */
        void reqDeliveryOrderSuccess(String data);
    }

    interface Presenter extends IBasePresenter {
        void reqDeliveryOrder(Map<String, Object> params);
    }
}
