package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * Dagger component that draws on AppComponent and StandbyModeModule to inject the standby
 * activity.
 */
@Component(dependencies = AppComponent.class, modules = StandbyModeModule.class)
public interface StandbyModeComponent {
    void inject(StandbyModeActivity activity);
}
