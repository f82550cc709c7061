/*
 * Supplies the activity's view contract from a CommodityDetailsModule. Each get delegates to the
 * module, and checkNotNullFromProvides throws if the module returns null instead of passing the
 * null on.
 */
package com.dorsavex.erp.module.main.store.report.commoditydetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommodityDetailsModule_ProvideCommodityDetailsViewFactory implements Factory<CommodityDetailsContract.View> {
    private final CommodityDetailsModule module;

    public CommodityDetailsModule_ProvideCommodityDetailsViewFactory(CommodityDetailsModule module) {
        this.module = module;
    }

    @Override
    public CommodityDetailsContract.View get() {
        return provideCommodityDetailsView(module);
    }

    public static CommodityDetailsModule_ProvideCommodityDetailsViewFactory create(CommodityDetailsModule module) {
        return new CommodityDetailsModule_ProvideCommodityDetailsViewFactory(module);
    }

    /**
     * Static form used by the component, so it can call the module without creating a factory
     * object.
     */
    public static CommodityDetailsContract.View provideCommodityDetailsView(CommodityDetailsModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideCommodityDetailsView());
    }
}
