/*
 * Dagger module that gives anything injecting SettingContract.View the view object passed to its
 * constructor.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {

    private SettingContract.View view;

    public SettingModule(SettingContract.View view) {
        this.view = view;
    }

    @Provides
    SettingContract.View provideSettingView() {
        return this.view;
    }

}
