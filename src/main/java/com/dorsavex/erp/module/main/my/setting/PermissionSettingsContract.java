package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * Permission settings; opens system settings pages, so no requests.
 */
public interface PermissionSettingsContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
