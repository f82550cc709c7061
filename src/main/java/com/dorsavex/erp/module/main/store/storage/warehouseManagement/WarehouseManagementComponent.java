/*
 * Dagger component that injects the stock-in list activity from AppComponent bindings and
 * WarehouseManagementModule.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 入库管理
 */
@Component(dependencies = AppComponent.class, modules = WarehouseManagementModule.class)
public interface WarehouseManagementComponent {
    void inject(WarehouseManagementActivity activity);
}
