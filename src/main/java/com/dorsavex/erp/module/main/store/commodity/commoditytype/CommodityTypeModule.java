/*
 * Provides the View passed to the constructor, and a fresh CommodityTypeAdapter for each
 * injection, since the adapter provider has no scope.
 */
package com.dorsavex.erp.module.main.store.commodity.commoditytype;

import com.dorsavex.erp.module.main.store.commodity.adapter.CommodityTypeAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 提供商品列表(上架/下架)和商品搜索界面的 View 以及列表适配器
 */
@Module
public class CommodityTypeModule {
    /**
     * Returned unchanged by provideCommodityTypeView.
     */
    private CommodityTypeContract.View view;

    public CommodityTypeModule(CommodityTypeContract.View view) {
        this.view = view;
    }

    @Provides
    CommodityTypeContract.View provideCommodityTypeView() {
        return this.view;
    }

    @Provides
    CommodityTypeAdapter providesAdapter() {
        return new CommodityTypeAdapter();
    }
}
