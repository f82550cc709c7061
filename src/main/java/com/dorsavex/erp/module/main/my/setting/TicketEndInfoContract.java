package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * Receipt footer text; kept locally, so no requests.
 */
public interface TicketEndInfoContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
