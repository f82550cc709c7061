/*
 * Dagger component that injects the stock-in filter fragment from AppComponent bindings and
 * WarehouseManagementFilterModule.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 入库单筛选
 */
@Component(dependencies = AppComponent.class, modules = WarehouseManagementFilterModule.class)
public interface WarehouseManagementFilterComponent {
    void inject(WarehouseManagementFilterFragment fragment);
}
