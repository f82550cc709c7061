/*
 * Presenter for the held-order screen with no methods of its own; it only passes the repository to
 * BasePresenter.
 */
package com.dorsavex.erp.module.main.shopping;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 取单
 */
public class GetOrderPresenter extends BasePresenter<GetOrderContract.View> implements GetOrderContract.Presenter {

    @Inject
    public GetOrderPresenter(IRepository repository) {
        super(repository);
    }
}
