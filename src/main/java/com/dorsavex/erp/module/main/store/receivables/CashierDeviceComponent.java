/*
 * Dagger component that injects CashierDeviceActivity from AppComponent and CashierDeviceModule
 * bindings.
 */
package com.dorsavex.erp.module.main.store.receivables;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CashierDeviceModule.class)
public interface CashierDeviceComponent {

    void inject(CashierDeviceActivity activity);

}
