/*
 * Presenter for the store wizard; its constructor only forwards the injected repository to
 * BasePresenter, and it declares no methods of its own.
 */
package com.dorsavex.erp.module.main.my.createstore;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 进件向导的 presenter: 各页由自己的 presenter 保存, 这里没有请求。
 */
public class NewStorePresenter extends BasePresenter<NewStoreContract.View> implements NewStoreContract.Presenter {
    @Inject
    public NewStorePresenter(IRepository repository) {
        super(repository);
    }
}
