package com.dorsavex.erp.module.main.my.blue.storetheme;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the activity so Dagger can hand it to the presenter as its view.
 */
@Module
public class StoreThemeModule {

    private StoreThemeContract.View view;

    public StoreThemeModule(StoreThemeContract.View view) {
        this.view = view;
    }

    @Provides
    StoreThemeContract.View provideStoreThemeView() {
        return this.view;
    }

}
