/*
 * Dagger component that injects the commodity filter fragment, taking shared bindings from
 * AppComponent and the view binding from AddWarehouseSelectCommoFilterModule.
 */
package com.dorsavex.erp.module.main.store.storage.selectcommoditiesfilter;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 选择商品筛选(分类、品牌)
 */
@Component(dependencies = AppComponent.class, modules = AddWarehouseSelectCommoFilterModule.class)
public interface AddWarehouseSelectCommoFilterComponent {
    void inject(AddWarehouseSelectCommoFilterFragment fragment);
}
