/*
 * Presenter with no request methods; it only receives the repository and, through BasePresenter,
 * the view. Any new request must be declared in the contract before it can be implemented here.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 会员销售分析
 */
public class MembershipSalesAnalysisPresenter extends BasePresenter<MembershipSalesAnalysisContract.View> implements MembershipSalesAnalysisContract.Presenter {

    @Inject
    public MembershipSalesAnalysisPresenter(IRepository repository) {
        super(repository);
    }
}
