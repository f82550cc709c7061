/*
 * Presenter with no requests of its own; the constructor only hands the repository to
 * BasePresenter so that injection can build it.
 */
package com.dorsavex.erp.module.main.my.blue.storetheme;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * Store theme name; kept locally, so no requests.
 */
public class StoreThemePresenter extends BasePresenter<StoreThemeContract.View> implements StoreThemeContract.Presenter {

    @Inject
    public StoreThemePresenter(IRepository repository) {
        super(repository);
    }
}
