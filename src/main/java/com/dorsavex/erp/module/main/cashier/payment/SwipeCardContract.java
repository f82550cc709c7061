/*
 * Empty view and presenter contracts for the swipe card screen, adding nothing to the base
 * interfaces.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

public interface SwipeCardContract {

    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }
}
