/*
 * Dagger module holding the goods sales analysis view given at construction. It supplies that
 * instance for GoodsSalesAnalysisContract.View.
 */
package com.dorsavex.erp.module.main.store.report.goods;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsSalesAnalysisModule {

    private GoodsSalesAnalysisContract.View view;

    public GoodsSalesAnalysisModule(GoodsSalesAnalysisContract.View view) {
        this.view = view;
    }

    @Provides
    GoodsSalesAnalysisContract.View provideGoodsSalesAnalysisView() {
        return this.view;
    }
}
