/*
 * Dagger factory that takes the adapter from an EditExchangeGoodsModule. get() calls the module's
 * provider method on every call, so each result is whatever that method returns. The static method
 * throws a NullPointerException when that method returns null.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditExchangeGoodsModule_ProvideEditExchangeGoodsAdapterFactory implements Factory<EditExchangeGoodsAdapter> {
    private final EditExchangeGoodsModule module;

    public EditExchangeGoodsModule_ProvideEditExchangeGoodsAdapterFactory(EditExchangeGoodsModule module) {
        this.module = module;
    }

    @Override
    public EditExchangeGoodsAdapter get() {
        return provideEditExchangeGoodsAdapter(module);
    }

    public static EditExchangeGoodsModule_ProvideEditExchangeGoodsAdapterFactory create(
            EditExchangeGoodsModule module) {
        return new EditExchangeGoodsModule_ProvideEditExchangeGoodsAdapterFactory(module);
    }

    /**
     * Used directly by components that hold the module, skipping the factory object.
     */
    public static EditExchangeGoodsAdapter provideEditExchangeGoodsAdapter(EditExchangeGoodsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideEditExchangeGoodsAdapter());
    }
}
