/*
 * Presenter for the business overview. It passes the repository to the base class and issues no
 * requests itself.
 */
package com.dorsavex.erp.module.main.store.report;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 经营概览
 */
public class PreViewPresenter extends BasePresenter<PreViewContract.View> implements PreViewContract.Presenter {

    @Inject
    public PreViewPresenter(IRepository repository) {
        super(repository);
    }
}
