/*
 * Links the refund result screen to its presenter. The presenter runs a refund status query,
 * either by id or from a receipt detail, and answers through one of two view callbacks.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.ReturnEntity;

public interface RefundSubmittedContract {

    interface View extends IBaseView {
        void reqActiveRefundQuerySuccess(ReturnEntity entity);

        /**
         * Receives a message for every outcome other than a completed refund, including errors.
         */
        void reqActiveRefundQueryNotRefundSuccess(String message);
    }

    interface Presenter extends IBasePresenter {
        void reqActiveRefundQuery(String id);

        void unionPayRefundQuery(ReceiptDetailEntity entity);
    }

}
