/*
 * Dagger component that injects SwitchingStoresActivity from AppComponent's bindings and
 * SwitchingStoresModule's providers.
 */
package com.dorsavex.erp.module.main.my.switchingstores;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = SwitchingStoresModule.class)
public interface SwitchingStoresComponent {
    void inject(SwitchingStoresActivity activity);
}
