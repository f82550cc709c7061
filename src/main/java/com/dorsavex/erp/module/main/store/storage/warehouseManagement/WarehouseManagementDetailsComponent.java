/*
 * Dagger component that injects the stock-in order details activity from AppComponent bindings and
 * its module.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 入库单详情
 */
@Component(dependencies = AppComponent.class, modules = WarehouseManagementDetailsModule.class)
public interface WarehouseManagementDetailsComponent {
    void inject(WarehouseManagementDetailsActivity activity);
}
