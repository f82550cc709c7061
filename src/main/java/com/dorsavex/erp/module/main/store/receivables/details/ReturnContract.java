/*
 * Pairs the return screen with its presenter. The presenter issues the refund, union-pay refund,
 * refund query and equipment-notify requests, and reports back only through reqReturnSuccess or
 * unionPayRefundFail.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.ReturnEntity;

import java.util.Map;

public interface ReturnContract {
    interface View extends IBaseView {
        /**
         * isDirectConnection true makes the activity go on to the terminal no-card refund instead
         * of handling the state.
         */
        void reqReturnSuccess(ReturnEntity entity, boolean isDirectConnection);

        void unionPayRefundFail(String msg);
    }

    interface Presenter extends IBasePresenter {
        void reqReturn(Map<String, Object> params);

        void unionPayRefundQuery(ReceiptDetailEntity data);

        void unionPayRefund(ReceiptDetailEntity mEntity);

        void reqEquipmentNotify(Map<String, Object> params);
    }
}
