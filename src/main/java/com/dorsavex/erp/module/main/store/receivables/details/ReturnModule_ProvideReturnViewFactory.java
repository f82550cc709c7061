/*
 * Dagger factory that returns the ReturnContract.View by calling ReturnModule.provideReturnView on
 * each get. checkNotNullFromProvides throws if the module returns null. create builds the factory,
 * and the static provideReturnView lets callers use the provider directly.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnModule_ProvideReturnViewFactory implements Factory<ReturnContract.View> {
    private final ReturnModule module;

    public ReturnModule_ProvideReturnViewFactory(ReturnModule module) {
        this.module = module;
    }

    @Override
    public ReturnContract.View get() {
        return provideReturnView(module);
    }

    public static ReturnModule_ProvideReturnViewFactory create(ReturnModule module) {
        return new ReturnModule_ProvideReturnViewFactory(module);
    }

    public static ReturnContract.View provideReturnView(ReturnModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideReturnView());
    }
}
