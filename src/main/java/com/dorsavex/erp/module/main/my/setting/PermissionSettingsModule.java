/*
 * Dagger module that supplies the view given to its constructor wherever
 * PermissionSettingsContract.View is injected.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.Module;
import dagger.Provides;

@Module
public class PermissionSettingsModule {

    private PermissionSettingsContract.View view;

    public PermissionSettingsModule(PermissionSettingsContract.View view) {
        this.view = view;
    }

    /**
     * Unscoped, but it still yields one shared view.
     */
    @Provides
    PermissionSettingsContract.View providePermissionSettingsView() {
        return this.view;
    }

}
