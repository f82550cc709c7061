package com.dorsavex.erp.module.main.my.switchingstores;

import com.dorsavex.erp.module.main.my.adapter.SwitchingStoresAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the activity so Dagger can hand it to the presenter as its view, and provides the store list adapter.
 */
@Module
public class SwitchingStoresModule {

    private SwitchingStoresContract.View view;

    public SwitchingStoresModule(SwitchingStoresContract.View view) {
        this.view = view;
    }

    @Provides
    SwitchingStoresContract.View provideSwitchingStoresView() {
        return this.view;
    }

    @Provides
    SwitchingStoresAdapter providesAdapter() {
        return new SwitchingStoresAdapter();
    }

}
