/*
 * Pairs the goods edit screen's view and presenter types; neither adds methods to the base
 * interfaces.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

public interface OrderEditCommoditiesContract {

    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
