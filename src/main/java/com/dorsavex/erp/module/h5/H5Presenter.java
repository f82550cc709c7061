/*
 * Presenter with no requests of its own; it only passes the injected repository to BasePresenter.
 */
package com.dorsavex.erp.module.h5;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class H5Presenter extends BasePresenter<H5Contract.View> implements H5Contract.Presenter {

    @Inject
    public H5Presenter(IRepository repository) {
        super(repository);
    }
}
