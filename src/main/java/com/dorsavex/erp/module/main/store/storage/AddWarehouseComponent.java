/*
 * Dagger component that injects AddWarehouseActivity from AppComponent and AddWarehouseModule.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 新增入库-选择商品类型
 */
@Component(dependencies = AppComponent.class, modules = AddWarehouseModule.class)
public interface AddWarehouseComponent {
    void inject(AddWarehouseActivity activity);
}
