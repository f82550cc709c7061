/*
 * Dagger module that provides the batch inventory screen's view from its constructor and a list
 * adapter. The adapter is unscoped, so each injection builds a new one.
 */
package com.dorsavex.erp.module.main.store.commodity.modifyinventory;

import com.dorsavex.erp.module.main.store.commodity.adapter.ModifyInventoryAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 提供批次库存界面的 View 以及列表适配器
 */
@Module
public class ModifyInventoryModule {
    private ModifyInventoryContract.View view;

    public ModifyInventoryModule(ModifyInventoryContract.View view) {
        this.view = view;
    }

    @Provides
    ModifyInventoryContract.View provideModifyInventoryView() {
        return this.view;
    }

    /**
     * Returns a new adapter on every call.
     */
    @Provides
    ModifyInventoryAdapter providesAdapter() {
        return new ModifyInventoryAdapter();
    }
}
