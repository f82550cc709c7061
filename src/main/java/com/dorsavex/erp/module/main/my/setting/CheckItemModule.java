/*
 * Dagger module that hands the view given to its constructor to anything injecting
 * CheckItemContract.View, the same object each time.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.Module;
import dagger.Provides;

@Module
public class CheckItemModule {

    private CheckItemContract.View view;

    public CheckItemModule(CheckItemContract.View view) {
        this.view = view;
    }

    @Provides
    CheckItemContract.View provideCheckItemView() {
        return this.view;
    }

}
