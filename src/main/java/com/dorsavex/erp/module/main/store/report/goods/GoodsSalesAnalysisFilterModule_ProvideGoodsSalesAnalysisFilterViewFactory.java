/*
 * Supplies the filter fragment's contract view to Dagger by asking GoodsSalesAnalysisFilterModule
 * for it on every get() call; this class caches nothing.
 */
package com.dorsavex.erp.module.main.store.report.goods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsSalesAnalysisFilterModule_ProvideGoodsSalesAnalysisFilterViewFactory
        implements Factory<GoodsSalesAnalysisFilterContract.View> {
    /**
     * The module that produces the view, kept for the lifetime of this factory.
     */
    private final GoodsSalesAnalysisFilterModule module;

    public GoodsSalesAnalysisFilterModule_ProvideGoodsSalesAnalysisFilterViewFactory(
            GoodsSalesAnalysisFilterModule module) {
        this.module = module;
    }

    @Override
    public GoodsSalesAnalysisFilterContract.View get() {
        return provideGoodsSalesAnalysisFilterView(module);
    }

    public static GoodsSalesAnalysisFilterModule_ProvideGoodsSalesAnalysisFilterViewFactory create(
            GoodsSalesAnalysisFilterModule module) {
        return new GoodsSalesAnalysisFilterModule_ProvideGoodsSalesAnalysisFilterViewFactory(module);
    }

    /**
     * Throws NullPointerException if the module's method returns null, so a missing view fails at
     * injection rather than later.
     */
    public static GoodsSalesAnalysisFilterContract.View provideGoodsSalesAnalysisFilterView(
            GoodsSalesAnalysisFilterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideGoodsSalesAnalysisFilterView());
    }
}
