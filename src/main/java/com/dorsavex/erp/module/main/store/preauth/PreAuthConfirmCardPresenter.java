/*
 * Presenter that only stores the injected IRepository via BasePresenter; it declares no requests
 * of its own.
 */
package com.dorsavex.erp.module.main.store.preauth;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class PreAuthConfirmCardPresenter extends BasePresenter<PreAuthConfirmCardContract.View> implements PreAuthConfirmCardContract.Presenter {

    @Inject
    public PreAuthConfirmCardPresenter(IRepository repository) {
        super(repository);
    }
}
