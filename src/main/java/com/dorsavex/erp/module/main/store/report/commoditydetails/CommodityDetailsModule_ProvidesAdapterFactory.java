/*
 * Supplies a CommodityDetailsAdapter from a CommodityDetailsModule. Each get calls providesAdapter
 * on the module, and a null result throws rather than reaching the activity.
 */
package com.dorsavex.erp.module.main.store.report.commoditydetails;

import com.dorsavex.erp.module.main.store.report.reportadapter.CommodityDetailsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommodityDetailsModule_ProvidesAdapterFactory implements Factory<CommodityDetailsAdapter> {
    private final CommodityDetailsModule module;

    public CommodityDetailsModule_ProvidesAdapterFactory(CommodityDetailsModule module) {
        this.module = module;
    }

    @Override
    public CommodityDetailsAdapter get() {
        return providesAdapter(module);
    }

    public static CommodityDetailsModule_ProvidesAdapterFactory create(CommodityDetailsModule module) {
        return new CommodityDetailsModule_ProvidesAdapterFactory(module);
    }

    /**
     * Whether each call returns a new adapter depends on the module's providesAdapter.
     */
    public static CommodityDetailsAdapter providesAdapter(CommodityDetailsModule module) {
        return Preconditions.checkNotNullFromProvides(module.providesAdapter());
    }
}
