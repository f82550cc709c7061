/*
 * Dagger component for the add-goods stock-in screen; it injects the activity using AppComponent
 * and AddWarehouseAddModule.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 新增入库-添加商品
 */
@Component(dependencies = AppComponent.class, modules = AddWarehouseAddModule.class)
public interface AddWarehouseAddComponent {
    void inject(AddWarehouseAddActivity activity);
}
