package com.dorsavex.erp.module.main.my.binddevice;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the activity so Dagger can hand it to the presenter as its view.
 */
@Module
public class BindDeviceModule {

    private BindDeviceContract.View view;

    public BindDeviceModule(BindDeviceContract.View view) {
        this.view = view;
    }

    @Provides
    BindDeviceContract.View provideBindDeviceView() {
        return this.view;
    }

}
