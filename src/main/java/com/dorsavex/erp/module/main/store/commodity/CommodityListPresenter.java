/*
 * Presenter for the commodity list screen that adds nothing to BasePresenter beyond passing the
 * injected IRepository to its constructor.
 */
package com.dorsavex.erp.module.main.store.commodity;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class CommodityListPresenter extends BasePresenter<CommodityListContract.View> implements CommodityListContract.Presenter {

    @Inject
    public CommodityListPresenter(IRepository repository) {
        super(repository);
    }
}
