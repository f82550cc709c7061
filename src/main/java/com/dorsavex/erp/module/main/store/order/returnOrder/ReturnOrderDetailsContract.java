/*
 * Contract for the return-order details screen. The presenter loads one order by id and runs an
 * active refund query. The view receives the order, or one of two refund-query outcomes chosen by
 * the refund state.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import android.content.Context;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.ReturnEntity;

import java.util.Map;

public interface ReturnOrderDetailsContract {

    interface View extends IBaseView {
        /**
         * Receives the order loaded by reqData, as the server returned it.
         */
        void reqSuccess(NewStoreOrderTabEntity entity);

        /**
         * 主动查询: 已退款成功
         */
        void reqActiveRefundQuerySuccess(ReturnEntity entity);

        /**
         * 主动查询: 尚未退款成功 (退款中、关闭、失败、超时)
         */
        void reqActiveRefundQueryNotRefundSuccess(ReturnEntity entity);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Loads the order with this id; the result arrives through View.reqSuccess.
         */
        void reqData(String id);

        /**
         * 主动退款查询, map: orderId 退货单 id
         */
        void reqActiveRefundQuery(Context context, Map<String, Object> map);
    }
}
