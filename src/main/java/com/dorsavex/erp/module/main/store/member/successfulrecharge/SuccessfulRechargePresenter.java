/*
 * Adds no behaviour of its own; it passes the repository to BasePresenter, and injection sets the
 * root view afterwards.
 */
package com.dorsavex.erp.module.main.store.member.successfulrecharge;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class SuccessfulRechargePresenter extends BasePresenter<SuccessfulRechargeContract.View> {

    @Inject
    public SuccessfulRechargePresenter(IRepository repositoryManager) {
        super(repositoryManager);
    }
}
