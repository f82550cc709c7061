package com.dorsavex.erp.module.main.my.blue;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the activity so Dagger can hand it to the presenter as its view.
 */
@Module
public class BluetoothListModule {

    private BluetoothListContract.View view;

    public BluetoothListModule(BluetoothListContract.View view) {
        this.view = view;
    }

    @Provides
    BluetoothListContract.View provideBluetoothListView() {
        return this.view;
    }

}
