/*
 * Supplies the commodity-details view for injection by asking the module for it. get and the
 * static provide method both hand off to the module's
 * provideWarehouseManagementCommodityDetailsView. checkNotNullFromProvides makes a null result
 * fail at injection time rather than later, when the view is first used.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WarehouseManagementCommodityDetailsModule_ProvideWarehouseManagementCommodityDetailsViewFactory implements Factory<WarehouseManagementCommodityDetailsContract.View> {
    private final WarehouseManagementCommodityDetailsModule module;

    public WarehouseManagementCommodityDetailsModule_ProvideWarehouseManagementCommodityDetailsViewFactory(WarehouseManagementCommodityDetailsModule module) {
        this.module = module;
    }

    @Override
    public WarehouseManagementCommodityDetailsContract.View get() {
        return provideWarehouseManagementCommodityDetailsView(module);
    }

    /**
     * create only wraps the module; no view is requested until get is called.
     */
    public static WarehouseManagementCommodityDetailsModule_ProvideWarehouseManagementCommodityDetailsViewFactory create(WarehouseManagementCommodityDetailsModule module) {
        return new WarehouseManagementCommodityDetailsModule_ProvideWarehouseManagementCommodityDetailsViewFactory(module);
    }

    public static WarehouseManagementCommodityDetailsContract.View provideWarehouseManagementCommodityDetailsView(WarehouseManagementCommodityDetailsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideWarehouseManagementCommodityDetailsView());
    }
}
