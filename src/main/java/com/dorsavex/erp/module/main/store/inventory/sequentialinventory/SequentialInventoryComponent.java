/*
 * Dagger component that injects SequentialInventoryActivity using SequentialInventoryModule and
 * the bindings AppComponent exposes.
 */
package com.dorsavex.erp.module.main.store.inventory.sequentialinventory;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 序列盘点
 */
@Component(dependencies = AppComponent.class, modules = SequentialInventoryModule.class)
public interface SequentialInventoryComponent {
    void inject(SequentialInventoryActivity activity);
}
