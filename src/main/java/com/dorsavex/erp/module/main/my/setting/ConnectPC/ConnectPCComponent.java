/*
 * Dagger component that injects ConnectPCActivity using AppComponent and the view held by
 * ConnectPCModule.
 */
package com.dorsavex.erp.module.main.my.setting.ConnectPC;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ConnectPCModule.class)
public interface ConnectPCComponent {

    void inject(ConnectPCActivity activity);

}
