/*
 * Presenter for the report entry screen. It only passes the injected repository to the base class
 * and defines no requests.
 */
package com.dorsavex.erp.module.main.store.report;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 报表入口
 */
public class AnalysisPresenter extends BasePresenter<AnalysisContract.View> implements AnalysisContract.Presenter {

    @Inject
    public AnalysisPresenter(IRepository repository) {
        super(repository);
    }
}
