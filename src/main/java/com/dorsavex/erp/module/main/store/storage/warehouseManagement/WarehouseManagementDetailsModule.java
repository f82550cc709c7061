/*
 * Dagger module that keeps the details view passed to its constructor and supplies it as the
 * contract View binding.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import dagger.Module;
import dagger.Provides;

/**
 * 入库单详情
 */
@Module
public class WarehouseManagementDetailsModule {

    private WarehouseManagementDetailsContract.View view;

    public WarehouseManagementDetailsModule(WarehouseManagementDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    WarehouseManagementDetailsContract.View provideWarehouseManagementDetailsView() {
        return view;
    }
}
