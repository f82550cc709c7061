/*
 * Contract for the order filter fragment; its view and presenter add nothing beyond their base
 * interfaces.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

public interface OrderFilterFragmentContract {

    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
