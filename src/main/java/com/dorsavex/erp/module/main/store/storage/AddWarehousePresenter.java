/*
 * Presenter with no methods of its own. It passes the injected repository to BasePresenter and
 * adds nothing else.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 新增入库-选择商品类型
 */
public class AddWarehousePresenter extends BasePresenter<AddWarehouseContract.View> implements AddWarehouseContract.Presenter {

    @Inject
    public AddWarehousePresenter(IRepository repository) {
        super(repository);
    }
}
