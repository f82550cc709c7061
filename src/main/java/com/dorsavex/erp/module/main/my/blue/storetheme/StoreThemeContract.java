package com.dorsavex.erp.module.main.my.blue.storetheme;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * Store theme name; kept locally, so no requests.
 */
public interface StoreThemeContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
