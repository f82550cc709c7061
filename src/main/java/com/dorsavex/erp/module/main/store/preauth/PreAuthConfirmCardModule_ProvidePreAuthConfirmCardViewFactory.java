/*
 * Dagger factory that supplies the result of
 * PreAuthConfirmCardModule.providePreAuthConfirmCardView() as a PreAuthConfirmCardContract.View.
 * It works through get() or through the static method the component calls directly.
 */
package com.dorsavex.erp.module.main.store.preauth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreAuthConfirmCardModule_ProvidePreAuthConfirmCardViewFactory implements Factory<PreAuthConfirmCardContract.View> {

    private final PreAuthConfirmCardModule module;

    public PreAuthConfirmCardModule_ProvidePreAuthConfirmCardViewFactory(PreAuthConfirmCardModule module) {
        this.module = module;
    }

    @Override
    public PreAuthConfirmCardContract.View get() {
        // Each get() asks the module again; this factory stores no result.
        return providePreAuthConfirmCardView(module);
    }

    public static PreAuthConfirmCardModule_ProvidePreAuthConfirmCardViewFactory create(PreAuthConfirmCardModule module) {
        return new PreAuthConfirmCardModule_ProvidePreAuthConfirmCardViewFactory(module);
    }

    public static PreAuthConfirmCardContract.View providePreAuthConfirmCardView(PreAuthConfirmCardModule instance) {
        // A null view from the module throws NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.providePreAuthConfirmCardView());
    }
}
