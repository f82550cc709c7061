/*
 * Dagger module that holds the report view passed in at construction and supplies that same
 * instance wherever the component needs the contract's View type.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import dagger.Module;
import dagger.Provides;

@Module
public class StoreReceivablesDailyReportModule {

    private StoreReceivablesDailyReportContract.View view;

    public StoreReceivablesDailyReportModule(StoreReceivablesDailyReportContract.View view) {
        this.view = view;
    }

    @Provides
    StoreReceivablesDailyReportContract.View provideStoreReceivablesDailyReportView() {
        return this.view;
    }
}
