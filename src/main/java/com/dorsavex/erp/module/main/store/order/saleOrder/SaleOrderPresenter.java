/*
 * Presenter for sale orders with no methods of its own; it just passes IRepository to
 * BasePresenter.
 */
package com.dorsavex.erp.module.main.store.order.saleOrder;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class SaleOrderPresenter extends BasePresenter<SaleOrderContract.View> implements SaleOrderContract.Presenter {

    @Inject
    public SaleOrderPresenter(IRepository repository) {
        super(repository);
    }
}
