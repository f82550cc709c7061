/*
 * Supplies the fragment's view contract to Dagger by calling the module's provide method.
 * Instances wrap one module through get, while the static provide method lets the component call
 * the module directly without building a factory.
 */
package com.dorsavex.erp.module.main.store.storage.selectcommoditiesfilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddWarehouseSelectCommoFilterModule_ProvideAddWarehouseSelectCommoFilterViewFactory implements Factory<AddWarehouseSelectCommoFilterContract.View> {
    private final AddWarehouseSelectCommoFilterModule module;

    public AddWarehouseSelectCommoFilterModule_ProvideAddWarehouseSelectCommoFilterViewFactory(AddWarehouseSelectCommoFilterModule module) {
        this.module = module;
    }

    @Override
    public AddWarehouseSelectCommoFilterContract.View get() {
        // Each get delegates to the module; this class keeps no cached value, so repeated calls
        // return whatever the module returns each time.
        return provideAddWarehouseSelectCommoFilterView(module);
    }

    public static AddWarehouseSelectCommoFilterModule_ProvideAddWarehouseSelectCommoFilterViewFactory create(AddWarehouseSelectCommoFilterModule module) {
        return new AddWarehouseSelectCommoFilterModule_ProvideAddWarehouseSelectCommoFilterViewFactory(module);
    }

    public static AddWarehouseSelectCommoFilterContract.View provideAddWarehouseSelectCommoFilterView(AddWarehouseSelectCommoFilterModule module) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null view never reaches the presenter.
        return Preconditions.checkNotNullFromProvides(module.provideAddWarehouseSelectCommoFilterView());
    }
}
