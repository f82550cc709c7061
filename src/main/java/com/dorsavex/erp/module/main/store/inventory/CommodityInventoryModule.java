/*
 * Supplies the commodity inventory view given at construction, and a new
 * InventoryCommoditieAdapter for each injection because the adapter method is unscoped.
 */
package com.dorsavex.erp.module.main.store.inventory;

import com.dorsavex.erp.module.main.store.inventory.adapter.InventoryCommoditieAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 盘点商品
 */
@Module
public class CommodityInventoryModule {

    private CommodityInventoryContract.View view;

    public CommodityInventoryModule(CommodityInventoryContract.View view) {
        this.view = view;
    }

    @Provides
    CommodityInventoryContract.View provideCommodityInventoryView() {
        return view;
    }

    @Provides
    InventoryCommoditieAdapter providesAdapter() {
        return new InventoryCommoditieAdapter();
    }
}
