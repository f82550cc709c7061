/*
 * Presenter with no methods of its own; it only forwards the injected IRepository to
 * BasePresenter.
 */
package com.dorsavex.erp.module.main.store.rePrint;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class RePrintPresenter extends BasePresenter<RePrintContract.View> implements RePrintContract.Presenter {

    @Inject
    public RePrintPresenter(IRepository repository) {
        super(repository);
    }
}
