package com.dorsavex.erp.module.main.my.createstore.rate;

import dagger.Module;
import dagger.Provides;

@Module
public class RateSettingModule {

    private RateSettingContract.View view;

    /**
     * Holds the fragment so Dagger can hand it to the presenter as its view.
     */
    public RateSettingModule(RateSettingContract.View view) {
        this.view = view;
    }

    @Provides
    RateSettingContract.View provideRateSettingView() {
        return this.view;
    }

}
