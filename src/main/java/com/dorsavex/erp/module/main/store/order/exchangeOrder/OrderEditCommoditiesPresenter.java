/*
 * Presenter for the goods edit screen; it only forwards the repository to BasePresenter and adds
 * no behavior of its own.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class OrderEditCommoditiesPresenter extends BasePresenter<OrderEditCommoditiesContract.View> implements OrderEditCommoditiesContract.Presenter {

    @Inject
    public OrderEditCommoditiesPresenter(IRepository repository) {
        super(repository);
    }
}
