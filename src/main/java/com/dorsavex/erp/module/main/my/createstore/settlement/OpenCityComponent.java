/*
 * Dagger component that injects OpenCityActivity, using AppComponent's bindings and
 * OpenCityModule's view.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = OpenCityModule.class)
public interface OpenCityComponent {
    void inject(OpenCityActivity activity);
}
