/*
 * Supplies the first screen's contract view by calling the module's provideNewStorageView on each
 * get. A null result is rejected by checkNotNullFromProvides.
 */
package com.dorsavex.erp.module.main.store.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddWarehouseModule_ProvideNewStorageViewFactory implements Factory<AddWarehouseContract.View>
{

    private final AddWarehouseModule module;

    public AddWarehouseModule_ProvideNewStorageViewFactory(AddWarehouseModule module)
    {
        this.module = module;
    }

    @Override
    public AddWarehouseContract.View get()
    {
        // Delegates to the static helper, so both paths apply the same null check.
        return provideNewStorageView(module);
    }

    public static AddWarehouseModule_ProvideNewStorageViewFactory create(AddWarehouseModule module)
    {
        return new AddWarehouseModule_ProvideNewStorageViewFactory(module);
    }

    public static AddWarehouseContract.View provideNewStorageView(AddWarehouseModule instance)
    {
        return Preconditions.checkNotNullFromProvides(instance.provideNewStorageView());
    }
}
