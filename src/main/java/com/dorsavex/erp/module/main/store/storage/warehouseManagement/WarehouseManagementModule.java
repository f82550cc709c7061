/*
 * Dagger module that keeps the list view given to its constructor and returns it as the contract
 * View binding.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import dagger.Module;
import dagger.Provides;

/**
 * 入库管理
 */
@Module
public class WarehouseManagementModule {

    private WarehouseManagementContract.View view;

    public WarehouseManagementModule(WarehouseManagementContract.View view) {
        this.view = view;
    }

    @Provides
    WarehouseManagementContract.View provideWarehouseView() {
        return view;
    }
}
