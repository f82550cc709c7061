/*
 * Dagger component that fills RelevantInventoryNumActivity's injected fields from
 * RelevantInventoryNumModule and the bindings AppComponent exposes.
 */
package com.dorsavex.erp.module.main.store.inventory.selectnum;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 关联盘点单
 */
@Component(dependencies = AppComponent.class, modules = RelevantInventoryNumModule.class)
public interface RelevantInventoryNumComponent {
    void inject(RelevantInventoryNumActivity activity);
}
