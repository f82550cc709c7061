/*
 * Supplies the add screen's list adapter by calling the module's provideAddWarehouseAdapter on
 * every get, with no caching here. The static helper lets callers get the adapter without a
 * factory instance.
 */
package com.dorsavex.erp.module.main.store.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddWarehouseAddModule_ProvideAddWarehouseAdapterFactory implements Factory<AddWarehouseAdapter>
{

    private final AddWarehouseAddModule module;

    public AddWarehouseAddModule_ProvideAddWarehouseAdapterFactory(AddWarehouseAddModule module)
    {
        this.module = module;
    }

    @Override
    public AddWarehouseAdapter get()
    {
        return provideAddWarehouseAdapter(module);
    }

    public static AddWarehouseAddModule_ProvideAddWarehouseAdapterFactory create(AddWarehouseAddModule module)
    {
        return new AddWarehouseAddModule_ProvideAddWarehouseAdapterFactory(module);
    }

    public static AddWarehouseAdapter provideAddWarehouseAdapter(AddWarehouseAddModule instance)
    {
        // checkNotNullFromProvides rejects a null from the module instead of handing it on.
        return Preconditions.checkNotNullFromProvides(instance.provideAddWarehouseAdapter());
    }
}
