/*
 * Dagger component that injects the batch inventory activity from the app component and
 * ModifyInventoryModule.
 */
package com.dorsavex.erp.module.main.store.commodity.modifyinventory;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ModifyInventoryModule.class)
public interface ModifyInventoryComponent {
    void inject(ModifyInventoryActivity modifyInventoryActivity);
}
