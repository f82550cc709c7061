/*
 * Pairs the view and presenter roles of the density-free screen. Neither role adds anything to its
 * base interface.
 */
package com.dorsavex.erp.module.main.my.setting.densityFree;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

public interface DensityFreeContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }
}
