/*
 * Presenter for the specification info screen that only passes the injected repository to
 * BasePresenter and defines no requests of its own.
 */
package com.dorsavex.erp.module.main.store.commodity.specificationinfo;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class SpecificationInfoPresenter extends BasePresenter<SpecificationInfoContract.View> implements SpecificationInfoContract.Presenter {

    @Inject
    public SpecificationInfoPresenter(IRepository repository) {
        super(repository);
    }
}
