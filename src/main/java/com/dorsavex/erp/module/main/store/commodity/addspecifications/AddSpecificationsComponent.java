/*
 * Dagger component that injects AddSpecificationsActivity using AppComponent's bindings and the
 * View supplied by AddSpecificationsModule.
 */
package com.dorsavex.erp.module.main.store.commodity.addspecifications;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = AddSpecificationsModule.class)
public interface AddSpecificationsComponent {
    void inject(AddSpecificationsActivity addSpecificationsActivity);
}
