/*
 * Presenter for batch specification processing that only forwards the injected IRepository to
 * BasePresenter and declares no requests of its own.
 */
package com.dorsavex.erp.module.main.store.commodity.batch;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class BatchProcessInfoPresenter extends BasePresenter<BatchProcessInfoContract.View> implements BatchProcessInfoContract.Presenter {

    @Inject
    public BatchProcessInfoPresenter(IRepository repository) {
        super(repository);
    }
}
