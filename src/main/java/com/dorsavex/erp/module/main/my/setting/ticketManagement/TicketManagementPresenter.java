/*
 * Presenter for the receipt settings screen with no methods of its own. It only passes the
 * injected repository to BasePresenter.
 */
package com.dorsavex.erp.module.main.my.setting.ticketManagement;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * Receipt settings; kept locally, so no requests.
 */
public class TicketManagementPresenter extends BasePresenter<TicketManagementContract.View> implements TicketManagementContract.Presenter {

    @Inject
    public TicketManagementPresenter(IRepository repository) {
        super(repository);
    }
}
