/*
 * Contract for the return-record list. The presenter loads the return orders belonging to one
 * original order, and the view gets the list.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;

import java.util.List;

public interface ReturnRecordContract {

    interface View extends IBaseView {
        /**
         * Also called with null when the request fails.
         */
        void reqSuccess(List<NewStoreOrderTabEntity> list);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 原订单的退货(退款)单
         */
        void reqData(String orderId);
    }
}
