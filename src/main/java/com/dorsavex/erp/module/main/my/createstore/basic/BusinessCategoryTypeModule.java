package com.dorsavex.erp.module.main.my.createstore.basic;

import dagger.Module;
import dagger.Provides;

@Module
public class BusinessCategoryTypeModule {

    private BusinessCategoryTypeContract.View view;

    /**
     * Holds the fragment so Dagger can hand it to the presenter as its view.
     */
    public BusinessCategoryTypeModule(BusinessCategoryTypeContract.View view) {
        this.view = view;
    }

    @Provides
    BusinessCategoryTypeContract.View provideBusinessCategoryTypeView() {
        return this.view;
    }

}
