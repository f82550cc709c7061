package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * Single-choice list; the choice goes back as an event, so no requests.
 */
public interface CheckItemContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
