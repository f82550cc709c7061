/*
 * Injects BindDeviceActivity using AppComponent bindings and the view held by BindDeviceModule.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = BindDeviceModule.class)
public interface BindDeviceComponent {
    void inject(BindDeviceActivity activity);
}
