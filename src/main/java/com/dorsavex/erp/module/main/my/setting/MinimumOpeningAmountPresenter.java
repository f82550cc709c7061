/*
 * Presenter that only hands the repository to BasePresenter. It has no methods beyond the
 * constructor that Dagger calls.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * Minimum invoicing amount; kept locally, so no requests.
 */
public class MinimumOpeningAmountPresenter extends BasePresenter<MinimumOpeningAmountContract.View> implements MinimumOpeningAmountContract.Presenter {

    @Inject
    public MinimumOpeningAmountPresenter(IRepository repository) {
        super(repository);
    }
}
