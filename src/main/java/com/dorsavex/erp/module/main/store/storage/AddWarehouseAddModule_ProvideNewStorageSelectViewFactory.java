/*
 * Supplies the add screen's contract view by calling the module's provideNewStorageSelectView on
 * every get. A null result is rejected by checkNotNullFromProvides. The presenter factory and the
 * presenter's members injector both take a provider of this view type.
 */
package com.dorsavex.erp.module.main.store.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddWarehouseAddModule_ProvideNewStorageSelectViewFactory implements Factory<AddWarehouseAddContract.View>
{

    private final AddWarehouseAddModule module;

    public AddWarehouseAddModule_ProvideNewStorageSelectViewFactory(AddWarehouseAddModule module)
    {
        this.module = module;
    }

    @Override
    public AddWarehouseAddContract.View get()
    {
        // Each get asks the module again, so whether the same view object comes back depends on
        // the module.
        return provideNewStorageSelectView(module);
    }

    public static AddWarehouseAddModule_ProvideNewStorageSelectViewFactory create(AddWarehouseAddModule module)
    {
        return new AddWarehouseAddModule_ProvideNewStorageSelectViewFactory(module);
    }

    public static AddWarehouseAddContract.View provideNewStorageSelectView(AddWarehouseAddModule instance)
    {
        return Preconditions.checkNotNullFromProvides(instance.provideNewStorageSelectView());
    }
}
