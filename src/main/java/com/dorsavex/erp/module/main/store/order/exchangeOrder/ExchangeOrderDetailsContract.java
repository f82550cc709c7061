/*
 * Defines how the details screen and its presenter talk: the presenter loads one order by id and
 * hands it back through reqSuccess.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;

public interface ExchangeOrderDetailsContract {

    interface View extends IBaseView {
        /**
         * Receives the loaded order entity straight from the presenter.
         */
        void reqSuccess(NewStoreOrderTabEntity entity);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 换货单详情
         */
        void reqData(String id);
    }
}
