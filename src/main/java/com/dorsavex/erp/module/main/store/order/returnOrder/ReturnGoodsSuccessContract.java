/*
 * Empty view and presenter contracts for the return-success screen. Neither side declares any
 * calls beyond the base interfaces.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

public interface ReturnGoodsSuccessContract {

    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
