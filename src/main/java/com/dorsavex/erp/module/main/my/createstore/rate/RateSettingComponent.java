/*
 * Dagger component that injects RateSettingFragment, using AppComponent's bindings and the view
 * from RateSettingModule.
 */
package com.dorsavex.erp.module.main.my.createstore.rate;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = RateSettingModule.class)
public interface RateSettingComponent {
    void inject(RateSettingFragment fragment);
}
