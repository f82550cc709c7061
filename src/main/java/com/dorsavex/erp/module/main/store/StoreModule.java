/*
 * Hands the store page's View, given to the constructor, to Dagger wherever StoreContract.View is
 * injected.
 */
package com.dorsavex.erp.module.main.store;

import dagger.Module;
import dagger.Provides;

/**
 * 提供门店页的 View
 */
@Module
public class StoreModule {
    private StoreContract.View view;

    public StoreModule(StoreContract.View view) {
        this.view = view;
    }

    @Provides
    StoreContract.View provideStoreView() {
        return this.view;
    }
}
