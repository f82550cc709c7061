/*
 * Contract for confirming a pickup order. The presenter sends a parameter map, and the view
 * receives the success message.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

import java.util.Map;

/**
 * 自提订单确认取货 (取货码手输或扫码)
 */
public interface TakeGoodsContract {
    interface View extends IBaseView {
        /**
         * Gets the response message text; no payload reaches the view.
         */
        void onReqTakeGoodsSuccess(String msg);
    }

    interface Presenter extends IBasePresenter {
        void reqTakeGoods(Map<String, Object> params);
    }
}
