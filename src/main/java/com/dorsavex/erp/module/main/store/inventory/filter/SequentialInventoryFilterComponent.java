/*
 * Dagger component that injects the sequential inventory filter fragment from AppComponent and
 * SequentialInventoryFilterModule.
 */
package com.dorsavex.erp.module.main.store.inventory.filter;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 序列盘点筛选
 */
@Component(dependencies = AppComponent.class, modules = SequentialInventoryFilterModule.class)
public interface SequentialInventoryFilterComponent {
    void inject(SequentialInventoryFilterFragment fragment);
}
