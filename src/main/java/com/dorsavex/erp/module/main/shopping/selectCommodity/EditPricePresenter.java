/*
 * Presenter for price editing that only passes the repository to its base class; it adds no
 * requests or logic.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 改价
 */
public class EditPricePresenter extends BasePresenter<EditPriceContract.View> implements EditPriceContract.Presenter {

    @Inject
    public EditPricePresenter(IRepository repository) {
        super(repository);
    }
}
