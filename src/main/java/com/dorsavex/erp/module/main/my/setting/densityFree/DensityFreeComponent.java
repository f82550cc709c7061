/*
 * Declares the injector for DensityFreeActivity, which gets its view from DensityFreeModule and
 * its repository from AppComponent.
 */
package com.dorsavex.erp.module.main.my.setting.densityFree;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(modules = DensityFreeModule.class, dependencies = AppComponent.class)
public interface DensityFreeComponent {
    void inject(DensityFreeActivity activity);
}
