/*
 * Dagger module whose only binding is the view given to its constructor, supplied wherever the
 * filter view is injected.
 */
package com.dorsavex.erp.module.main.store.commodity.filter;

import dagger.Module;
import dagger.Provides;

/**
 * 提供商品筛选侧边栏的 View
 */
@Module
public class CommodityFilterModule {
    private CommodityFilterContract.View view;

    public CommodityFilterModule(CommodityFilterContract.View view) {
        this.view = view;
    }

    @Provides
    CommodityFilterContract.View provideCommodityFilterView() {
        return this.view;
    }
}
