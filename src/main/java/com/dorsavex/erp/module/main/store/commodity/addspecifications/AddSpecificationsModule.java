/*
 * Lets Dagger inject the AddSpecificationsContract.View handed to the constructor; since the
 * module needs that argument, the component builder must receive an instance.
 */
package com.dorsavex.erp.module.main.store.commodity.addspecifications;

import dagger.Module;
import dagger.Provides;

/**
 * 提供添加规格界面的 View
 */
@Module
public class AddSpecificationsModule {
    private AddSpecificationsContract.View view;

    public AddSpecificationsModule(AddSpecificationsContract.View view) {
        this.view = view;
    }

    @Provides
    AddSpecificationsContract.View provideAddSpecificationsView() {
        return this.view;
    }
}
