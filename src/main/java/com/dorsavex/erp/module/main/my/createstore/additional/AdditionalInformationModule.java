package com.dorsavex.erp.module.main.my.createstore.additional;

import dagger.Module;
import dagger.Provides;

@Module
public class AdditionalInformationModule {

    private AdditionalInformationContract.View view;

    /**
     * Holds the fragment so Dagger can hand it to the presenter as its view.
     */
    public AdditionalInformationModule(AdditionalInformationContract.View view) {
        this.view = view;
    }

    @Provides
    AdditionalInformationContract.View provideAdditionalInformationView() {
        return this.view;
    }

}
