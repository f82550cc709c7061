package com.dorsavex.erp.module.main.my.setting;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the activity so Dagger can hand it to the presenter as its view, and provides the list adapter.
 */
@Module
public class SelectItemModule {

    private SelectItemContract.View view;

    public SelectItemModule(SelectItemContract.View view) {
        this.view = view;
    }

    @Provides
    SelectItemContract.View provideSelectItemView() {
        return this.view;
    }

    @Provides
    SelectItemAdapter provideSelectItemAdapter() {
        return new SelectItemAdapter();
    }

}
