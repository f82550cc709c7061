/*
 * Presenter for the packaging info screen that only passes the injected repository to
 * BasePresenter and issues no requests of its own.
 */
package com.dorsavex.erp.module.main.store.commodity.packaginfo;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class PackagInfoPresenter extends BasePresenter<PackagInfoContract.View> implements PackagInfoContract.Presenter {

    @Inject
    public PackagInfoPresenter(IRepository repository) {
        super(repository);
    }
}
