/*
 * Keeps the view passed to its constructor and returns that same object each time Dagger asks for
 * the business category view.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import dagger.Module;
import dagger.Provides;

@Module
public class BusinessCategoryModule {

    private BusinessCategoryContract.View view;

    public BusinessCategoryModule(BusinessCategoryContract.View view) {
        this.view = view;
    }

    @Provides
    BusinessCategoryContract.View provideBusinessCategoryView() {
        return this.view;
    }

}
