/*
 * Dagger module that holds the commodity details view passed to its constructor and returns that
 * instance as the contract View binding.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import dagger.Module;
import dagger.Provides;

/**
 * 入库单商品详情
 */
@Module
public class WarehouseManagementCommodityDetailsModule {

    private WarehouseManagementCommodityDetailsContract.View view;

    public WarehouseManagementCommodityDetailsModule(WarehouseManagementCommodityDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    WarehouseManagementCommodityDetailsContract.View provideWarehouseManagementCommodityDetailsView() {
        return view;
    }
}
