/*
 * Dagger factory that takes the screen's view from an EditExchangeGoodsModule. Each get() calls
 * the module again. A null result is turned into a NullPointerException by
 * checkNotNullFromProvides.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditExchangeGoodsModule_ProvideEditExchangeGoodsViewFactory implements Factory<EditExchangeGoodsContract.View> {
    private final EditExchangeGoodsModule module;

    public EditExchangeGoodsModule_ProvideEditExchangeGoodsViewFactory(EditExchangeGoodsModule module) {
        this.module = module;
    }

    @Override
    public EditExchangeGoodsContract.View get() {
        return provideEditExchangeGoodsView(module);
    }

    public static EditExchangeGoodsModule_ProvideEditExchangeGoodsViewFactory create(
            EditExchangeGoodsModule module) {
        return new EditExchangeGoodsModule_ProvideEditExchangeGoodsViewFactory(module);
    }

    /**
     * Static entry used by components that hold the module directly.
     */
    public static EditExchangeGoodsContract.View provideEditExchangeGoodsView(
            EditExchangeGoodsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideEditExchangeGoodsView());
    }
}
