/*
 * Presenter for the edit-exchange-goods screen; it makes no requests of its own and only hands the
 * repository to BasePresenter.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class EditExchangeGoodsPresenter extends BasePresenter<EditExchangeGoodsContract.View> implements EditExchangeGoodsContract.Presenter {

    @Inject
    public EditExchangeGoodsPresenter(IRepository repository) {
        super(repository);
    }
}
