/*
 * Presenter with no behaviour of its own beyond the repository kept by BasePresenter.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class SelectExchangeOrderGoodsPresenter extends BasePresenter<SelectExchangeOrderGoodsContract.View> implements SelectExchangeOrderGoodsContract.Presenter {

    @Inject
    public SelectExchangeOrderGoodsPresenter(IRepository repository) {
        super(repository);
    }
}
