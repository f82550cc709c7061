/*
 * Empty view and presenter contracts for the sale-order screen; no requests are declared.
 */
package com.dorsavex.erp.module.main.store.order.saleOrder;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

public interface SaleOrderContract {

    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
