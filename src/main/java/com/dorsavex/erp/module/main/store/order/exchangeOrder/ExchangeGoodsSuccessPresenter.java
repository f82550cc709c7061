/*
 * Presenter for the exchange success screen; it only forwards the repository to BasePresenter and
 * adds no behavior of its own.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class ExchangeGoodsSuccessPresenter extends BasePresenter<ExchangeGoodsSuccessContract.View> implements ExchangeGoodsSuccessContract.Presenter {

    @Inject
    public ExchangeGoodsSuccessPresenter(IRepository repository) {
        super(repository);
    }
}
