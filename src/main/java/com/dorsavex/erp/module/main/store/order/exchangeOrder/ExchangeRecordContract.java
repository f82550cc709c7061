/*
 * Defines how the exchange record list and its presenter talk: the presenter queries a page of
 * orders with a parameter map and reports the list.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;

import java.util.List;
import java.util.Map;

public interface ExchangeRecordContract {

    interface View extends IBaseView {
        /**
         * The list may be null, after a failed request or when the page object is null.
         */
        void reqSuccess(List<NewStoreOrderTabEntity> list);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 换货单列表 (订单类别 3), map 同订单列表: OriginalOrderId 原订单, page, pageSize
         */
        void reqData(Map<String, Object> map);
    }
}
