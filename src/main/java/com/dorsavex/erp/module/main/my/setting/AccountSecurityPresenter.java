/*
 * Holds only the repository given to BasePresenter and declares no methods; its view is set by the
 * factory after construction.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 账号与安全, 本身不发请求。
 */
public class AccountSecurityPresenter extends BasePresenter<AccountSecurityContract.View> implements AccountSecurityContract.Presenter {

    @Inject
    public AccountSecurityPresenter(IRepository repository) {
        super(repository);
    }
}
