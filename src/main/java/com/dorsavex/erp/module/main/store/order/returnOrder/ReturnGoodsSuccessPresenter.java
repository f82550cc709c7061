/*
 * Presenter for the return-success screen with no methods of its own. It only passes the injected
 * IRepository to BasePresenter.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class ReturnGoodsSuccessPresenter extends BasePresenter<ReturnGoodsSuccessContract.View> implements ReturnGoodsSuccessContract.Presenter {

    @Inject
    public ReturnGoodsSuccessPresenter(IRepository repository) {
        super(repository);
    }
}
