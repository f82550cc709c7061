package com.dorsavex.erp.module.main.my.setting.ticketManagement;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * Receipt settings; kept locally, so no requests.
 */
public interface TicketManagementContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
