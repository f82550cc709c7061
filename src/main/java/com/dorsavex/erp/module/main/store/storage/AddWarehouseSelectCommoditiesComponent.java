/*
 * Dagger component for the goods search screen; it injects from AppComponent and
 * AddWarehouseSelectCommoditiesModule.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 新增入库-搜索选择商品
 */
@Component(dependencies = AppComponent.class, modules = AddWarehouseSelectCommoditiesModule.class)
public interface AddWarehouseSelectCommoditiesComponent {
    void inject(AddWarehouseSelectCommoditiesActivity activity);
}
