/*
 * Presenter for the audit status screen; its constructor only hands the injected repository to
 * BasePresenter, and it declares no methods of its own.
 */
package com.dorsavex.erp.module.main.my.createstore;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 审核状态界面没有请求, 只持有 view。
 */
public class AuditStatusPresenter extends BasePresenter<AuditStatusContract.View> implements AuditStatusContract.Presenter {
    @Inject
    public AuditStatusPresenter(IRepository repository) {
        super(repository);
    }
}
