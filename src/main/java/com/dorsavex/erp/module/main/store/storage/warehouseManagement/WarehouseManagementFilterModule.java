/*
 * Dagger module that keeps the filter view given to its constructor and returns that instance as
 * the contract View binding.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import dagger.Module;
import dagger.Provides;

/**
 * 入库单筛选
 */
@Module
public class WarehouseManagementFilterModule {

    private WarehouseManagementFilterContract.View view;

    public WarehouseManagementFilterModule(WarehouseManagementFilterContract.View view) {
        this.view = view;
    }

    @Provides
    WarehouseManagementFilterContract.View provideWarehouseFilterView() {
        return view;
    }
}
