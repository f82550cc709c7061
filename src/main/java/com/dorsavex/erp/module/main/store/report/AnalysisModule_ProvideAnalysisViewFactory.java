/*
 * Dagger factory that supplies AnalysisContract.View by asking AnalysisModule for it. get and the
 * static provideAnalysisView give the same result. checkNotNullFromProvides throws a
 * NullPointerException if the module returns null, so a null view fails during injection rather
 * than later.
 */
package com.dorsavex.erp.module.main.store.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalysisModule_ProvideAnalysisViewFactory implements Factory<AnalysisContract.View> {

    private final AnalysisModule module;

    public AnalysisModule_ProvideAnalysisViewFactory(AnalysisModule module) {
        this.module = module;
    }

    @Override
    public AnalysisContract.View get() {
        return provideAnalysisView(module);
    }

    public static AnalysisModule_ProvideAnalysisViewFactory create(AnalysisModule module) {
        return new AnalysisModule_ProvideAnalysisViewFactory(module);
    }

    public static AnalysisContract.View provideAnalysisView(AnalysisModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideAnalysisView());
    }
}
