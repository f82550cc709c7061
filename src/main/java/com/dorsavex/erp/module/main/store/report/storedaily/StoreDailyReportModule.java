/*
 * Dagger module that keeps the view passed to its constructor and provides it wherever
 * StoreDailyReportContract.View is injected, such as the presenter's root view.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import dagger.Module;
import dagger.Provides;

@Module
public class StoreDailyReportModule {


    private StoreDailyReportContract.View view;

    public StoreDailyReportModule(StoreDailyReportContract.View view) {
        this.view = view;
    }

    @Provides
    StoreDailyReportContract.View provideStoreDailyReportView() {
        return this.view;
    }


}
