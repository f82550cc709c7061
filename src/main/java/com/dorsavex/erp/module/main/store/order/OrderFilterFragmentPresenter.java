/*
 * Presenter for the order filter fragment; it makes no requests of its own and only passes the
 * repository to BasePresenter.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class OrderFilterFragmentPresenter extends BasePresenter<OrderFilterFragmentContract.View> implements OrderFilterFragmentContract.Presenter {

    @Inject
    public OrderFilterFragmentPresenter(IRepository repository) {
        super(repository);
    }
}
