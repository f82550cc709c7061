/*
 * Presenter for audit details that only passes the injected repository to BasePresenter and issues
 * no requests.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 审核详情
 */
public class AuditDetailsPresenter extends BasePresenter<AuditDetailsContract.View> implements AuditDetailsContract.Presenter {

    @Inject
    public AuditDetailsPresenter(IRepository repository) {
        super(repository);
    }
}
