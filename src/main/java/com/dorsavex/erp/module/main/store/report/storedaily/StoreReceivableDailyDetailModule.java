/*
 * Dagger module that keeps the view given to its constructor and provides it as
 * StoreReceivableDailyDetailContract.View. The activity supplies that view by passing itself.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import dagger.Module;
import dagger.Provides;

@Module
public class StoreReceivableDailyDetailModule {


    private StoreReceivableDailyDetailContract.View view;

    public StoreReceivableDailyDetailModule(StoreReceivableDailyDetailContract.View view) {
        this.view = view;
    }

    @Provides
    StoreReceivableDailyDetailContract.View provideStoreReceivableDailyDetailView() {
        return this.view;
    }


}
