/*
 * Supplies the activity's View contract to Dagger by asking PreAuthDetailModule for it on every
 * get(). The static helper wraps the module call in checkNotNullFromProvides, so a module that
 * returns null fails at injection with a NullPointerException instead of passing null on.
 */
package com.dorsavex.erp.module.main.store.preauth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreAuthDetailModule_ProvidePreAuthCompleteDetailViewFactory implements Factory<PreAuthDetailContract.View> {
    private final PreAuthDetailModule module;

    public PreAuthDetailModule_ProvidePreAuthCompleteDetailViewFactory(PreAuthDetailModule module) {
        this.module = module;
    }

    @Override
    public PreAuthDetailContract.View get() {
        return providePreAuthCompleteDetailView(module);
    }

    public static PreAuthDetailModule_ProvidePreAuthCompleteDetailViewFactory create(PreAuthDetailModule module) {
        return new PreAuthDetailModule_ProvidePreAuthCompleteDetailViewFactory(module);
    }

    public static PreAuthDetailContract.View providePreAuthCompleteDetailView(PreAuthDetailModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePreAuthCompleteDetailView());
    }
}
