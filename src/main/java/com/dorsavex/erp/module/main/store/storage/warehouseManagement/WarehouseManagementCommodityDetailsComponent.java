/*
 * Dagger component that injects the commodity details activity of a stock-in order, using
 * AppComponent bindings and its module.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 入库单商品详情
 */
@Component(dependencies = AppComponent.class, modules = WarehouseManagementCommodityDetailsModule.class)
public interface WarehouseManagementCommodityDetailsComponent {
    void inject(WarehouseManagementCommodityDetailsActivity activity);
}
