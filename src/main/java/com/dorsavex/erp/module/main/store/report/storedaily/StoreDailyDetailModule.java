/*
 * Hands the screen's view to Dagger, so the presenter receives the same activity that built this
 * module.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import dagger.Module;
import dagger.Provides;

@Module
public class StoreDailyDetailModule {
    private StoreDailyDetailContract.View view;

    public StoreDailyDetailModule(StoreDailyDetailContract.View view) {
        this.view = view;
    }

    @Provides
    StoreDailyDetailContract.View provideStoreDailyDetailView() {
        return view;
    }
}
