/*
 * Presenter and view contracts for the store order screen, declaring nothing beyond their base
 * interfaces. StoreOrderActivity implements View.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

public interface StoreOrderContract {
    interface Presenter extends IBasePresenter {
    }

    interface View extends IBaseView {
    }
}
