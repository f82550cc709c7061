/*
 * Supplies the commodity detail view passed at construction, plus a CommodityDetailsAdapter, to
 * the injection graph.
 */
package com.dorsavex.erp.module.main.store.report.commoditydetails;

import com.dorsavex.erp.module.main.store.report.reportadapter.CommodityDetailsAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class CommodityDetailsModule {

    private CommodityDetailsContract.View view;

    public CommodityDetailsModule(CommodityDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    CommodityDetailsContract.View provideCommodityDetailsView() {
        return this.view;
    }

    /**
     * This provider is unscoped, so every injection that asks for the adapter gets a new instance.
     */
    @Provides
    CommodityDetailsAdapter providesAdapter() {
        return new CommodityDetailsAdapter();
    }
}
