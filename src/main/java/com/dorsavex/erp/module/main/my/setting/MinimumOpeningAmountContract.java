package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * Minimum invoicing amount; kept locally, so no requests.
 */
public interface MinimumOpeningAmountContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
