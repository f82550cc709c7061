package com.dorsavex.erp.module.main.my.createstore.basic;

import dagger.Module;
import dagger.Provides;

@Module
public class BasicInformationModule {

    private BasicInformationContract.View view;

    /**
     * Holds the fragment so Dagger can hand it to the presenter as its view.
     */
    public BasicInformationModule(BasicInformationContract.View view) {
        this.view = view;
    }

    @Provides
    BasicInformationContract.View provideBasicInformationView() {
        return this.view;
    }

}
