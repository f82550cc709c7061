/*
 * Supplies the AnalysisContract.View passed to its constructor to the injection graph for the
 * analysis screen.
 */
package com.dorsavex.erp.module.main.store.report;

import dagger.Module;
import dagger.Provides;

@Module
public class AnalysisModule {

    private AnalysisContract.View view;

    public AnalysisModule(AnalysisContract.View view) {
        this.view = view;
    }

    @Provides
    AnalysisContract.View provideAnalysisView() {
        return this.view;
    }
}
