/*
 * Presenter for the membership filter that holds only the injected repository and the base wiring.
 * It adds no methods, which matches its empty contract.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis.filter;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 会员销售分析-筛选
 */
public class MembershipFilterPresenter extends BasePresenter<MembershipFilterContract.View> implements MembershipFilterContract.Presenter {

    @Inject
    public MembershipFilterPresenter(IRepository repository) {
        super(repository);
    }
}
