/*
 * Dagger component that injects the edit inventory activity from AppComponent and
 * EditInventoryModule.
 */
package com.dorsavex.erp.module.main.store.inventory.editinventory;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 编辑库存商品
 */
@Component(dependencies = AppComponent.class, modules = EditInventoryModule.class)
public interface EditInventoryComponent {
    void inject(EditInventoryActivity activity);
}
