/*
 * Declares no methods of its own; its constructor only hands the injected repository to
 * BasePresenter.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * Receipt footer text; kept locally, so no requests.
 */
public class TicketEndInfoPresenter extends BasePresenter<TicketEndInfoContract.View> implements TicketEndInfoContract.Presenter {

    /**
     * Dagger builds the presenter through this constructor.
     */
    @Inject
    public TicketEndInfoPresenter(IRepository repository) {
        super(repository);
    }
}
