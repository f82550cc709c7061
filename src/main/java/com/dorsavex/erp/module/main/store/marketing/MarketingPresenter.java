/*
 * Marketing presenter with no requests of its own; it only passes the injected IRepository to
 * BasePresenter.
 */
package com.dorsavex.erp.module.main.store.marketing;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class MarketingPresenter extends BasePresenter<MarketingContract.View> implements MarketingContract.Presenter {

    @Inject
    public MarketingPresenter(IRepository repository) {
        super(repository);
    }
}
