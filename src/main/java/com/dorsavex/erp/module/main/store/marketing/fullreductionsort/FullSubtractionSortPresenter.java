/*
 * Promotion screen presenter with no requests of its own; its constructor only forwards the
 * injected IRepository to BasePresenter.
 */
package com.dorsavex.erp.module.main.store.marketing.fullreductionsort;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class FullSubtractionSortPresenter extends BasePresenter<FullSubtractionSortContract.View> implements FullSubtractionSortContract.Presenter {

    @Inject
    public FullSubtractionSortPresenter(IRepository repository) {
        super(repository);
    }
}
