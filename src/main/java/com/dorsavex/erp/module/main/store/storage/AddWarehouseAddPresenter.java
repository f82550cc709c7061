/*
 * Presenter with no methods of its own. It only passes the repository to BasePresenter.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 新增入库-添加商品
 */
public class AddWarehouseAddPresenter extends BasePresenter<AddWarehouseAddContract.View> implements AddWarehouseAddContract.Presenter {

    @Inject
    public AddWarehouseAddPresenter(IRepository repository) {
        super(repository);
    }
}
