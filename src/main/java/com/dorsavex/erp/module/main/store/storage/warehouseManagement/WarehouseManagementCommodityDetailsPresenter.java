/*
 * Presenter for commodity details that only forwards the injected repository to BasePresenter and
 * makes no requests of its own.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 入库单商品详情
 */
public class WarehouseManagementCommodityDetailsPresenter extends BasePresenter<WarehouseManagementCommodityDetailsContract.View> implements WarehouseManagementCommodityDetailsContract.Presenter {

    @Inject
    public WarehouseManagementCommodityDetailsPresenter(IRepository repository) {
        super(repository);
    }
}
