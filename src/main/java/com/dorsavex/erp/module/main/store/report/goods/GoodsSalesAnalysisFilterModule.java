/*
 * Dagger module that keeps the filter fragment's view from construction. It returns that same
 * instance wherever GoodsSalesAnalysisFilterContract.View is injected.
 */
package com.dorsavex.erp.module.main.store.report.goods;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsSalesAnalysisFilterModule {

    private GoodsSalesAnalysisFilterContract.View view;

    public GoodsSalesAnalysisFilterModule(GoodsSalesAnalysisFilterContract.View view) {
        this.view = view;
    }

    @Provides
    GoodsSalesAnalysisFilterContract.View provideGoodsSalesAnalysisFilterView() {
        return this.view;
    }
}
