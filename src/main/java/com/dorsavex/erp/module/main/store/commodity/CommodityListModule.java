/*
 * Supplies the CommodityListContract.View passed to its constructor to Dagger; the component
 * builder needs an instance because the module has no no-argument constructor.
 */
package com.dorsavex.erp.module.main.store.commodity;

import dagger.Module;
import dagger.Provides;

/**
 * 提供商品列表界面的 View
 */
@Module
public class CommodityListModule {
    private CommodityListContract.View view;

    public CommodityListModule(CommodityListContract.View view) {
        this.view = view;
    }

    @Provides
    CommodityListContract.View provideCommodityListView() {
        return this.view;
    }
}
