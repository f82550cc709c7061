/*
 * Presenter for goods selection that adds nothing to BasePresenter beyond receiving the injected
 * IRepository.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class SelectReturnGoodsPresenter extends BasePresenter<SelectReturnGoodsContract.View> implements SelectReturnGoodsContract.Presenter {

    @Inject
    public SelectReturnGoodsPresenter(IRepository repository) {
        super(repository);
    }
}
