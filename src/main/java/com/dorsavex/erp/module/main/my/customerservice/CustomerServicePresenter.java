package com.dorsavex.erp.module.main.my.customerservice;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * Customer service numbers; the list is local, so no requests.
 */
public class CustomerServicePresenter extends BasePresenter<CustomerServiceContract.View> implements CustomerServiceContract.Presenter {

    @Inject
    public CustomerServicePresenter(IRepository repository) {
        super(repository);
    }
}
