/*
 * Supplies the analysis screen's contract view to Dagger by calling GoodsSalesAnalysisModule each
 * time get() runs; nothing is cached in this class.
 */
package com.dorsavex.erp.module.main.store.report.goods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsSalesAnalysisModule_ProvideGoodsSalesAnalysisViewFactory
        implements Factory<GoodsSalesAnalysisContract.View> {
    private final GoodsSalesAnalysisModule module;

    public GoodsSalesAnalysisModule_ProvideGoodsSalesAnalysisViewFactory(
            GoodsSalesAnalysisModule module) {
        this.module = module;
    }

    @Override
    public GoodsSalesAnalysisContract.View get() {
        return provideGoodsSalesAnalysisView(module);
    }

    public static GoodsSalesAnalysisModule_ProvideGoodsSalesAnalysisViewFactory create(
            GoodsSalesAnalysisModule module) {
        return new GoodsSalesAnalysisModule_ProvideGoodsSalesAnalysisViewFactory(module);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when the module returns null, so a
     * missing view fails at injection rather than later.
     */
    public static GoodsSalesAnalysisContract.View provideGoodsSalesAnalysisView(
            GoodsSalesAnalysisModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideGoodsSalesAnalysisView());
    }
}
