/*
 * Dagger component that injects the commodity inventory activity from AppComponent and
 * CommodityInventoryModule.
 */
package com.dorsavex.erp.module.main.store.inventory;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 盘点商品
 */
@Component(dependencies = AppComponent.class, modules = CommodityInventoryModule.class)
public interface CommodityInventoryComponent {
    void inject(CommodityInventoryActivity activity);
}
