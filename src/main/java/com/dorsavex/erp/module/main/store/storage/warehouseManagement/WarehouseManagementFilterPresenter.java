/*
 * Presenter for the stock-in filter that only passes the injected repository to BasePresenter and
 * issues no requests.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 入库单筛选
 */
public class WarehouseManagementFilterPresenter extends BasePresenter<WarehouseManagementFilterContract.View> implements WarehouseManagementFilterContract.Presenter {

    @Inject
    public WarehouseManagementFilterPresenter(IRepository repository) {
        super(repository);
    }
}
