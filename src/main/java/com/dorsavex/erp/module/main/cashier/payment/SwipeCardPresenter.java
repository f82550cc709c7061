/*
 * Presenter for the swipe card screen with no requests of its own; it only passes the repository
 * to BasePresenter.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class SwipeCardPresenter extends BasePresenter<SwipeCardContract.View> implements SwipeCardContract.Presenter {

    @Inject
    public SwipeCardPresenter(IRepository repository) {
        super(repository);
    }
}
