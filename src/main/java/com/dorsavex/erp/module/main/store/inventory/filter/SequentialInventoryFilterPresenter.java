/*
 * Presenter for the sequential inventory filter screen; it declares no requests and only passes
 * the injected IRepository to BasePresenter.
 */
package com.dorsavex.erp.module.main.store.inventory.filter;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 序列盘点筛选
 */
public class SequentialInventoryFilterPresenter extends BasePresenter<SequentialInventoryFilterContract.View> implements SequentialInventoryFilterContract.Presenter {

    @Inject
    public SequentialInventoryFilterPresenter(IRepository repository) {
        super(repository);
    }
}
