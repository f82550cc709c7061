/*
 * Dagger factory that supplies PreViewContract.View by asking PreViewModule for it. get and the
 * static provideOverViewView return the same thing. A null from the module fails at once with a
 * NullPointerException from checkNotNullFromProvides.
 */
package com.dorsavex.erp.module.main.store.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreViewModule_ProvideOverViewViewFactory implements Factory<PreViewContract.View> {

    private final PreViewModule module;

    public PreViewModule_ProvideOverViewViewFactory(PreViewModule module) {
        this.module = module;
    }

    @Override
    public PreViewContract.View get() {
        return provideOverViewView(module);
    }

    public static PreViewModule_ProvideOverViewViewFactory create(PreViewModule module) {
        return new PreViewModule_ProvideOverViewViewFactory(module);
    }

    public static PreViewContract.View provideOverViewView(PreViewModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideOverViewView());
    }
}
