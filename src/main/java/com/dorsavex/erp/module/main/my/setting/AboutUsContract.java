package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * About us; shows the app name and version, so no requests.
 */
public interface AboutUsContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
