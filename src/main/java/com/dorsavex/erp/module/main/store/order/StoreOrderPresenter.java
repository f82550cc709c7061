/*
 * Presenter for the store order screen; it defines no requests itself and only passes the
 * repository to BasePresenter.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class StoreOrderPresenter extends BasePresenter<StoreOrderContract.View> implements StoreOrderContract.Presenter {

    @Inject
    public StoreOrderPresenter(IRepository repository) {
        super(repository);
    }
}
