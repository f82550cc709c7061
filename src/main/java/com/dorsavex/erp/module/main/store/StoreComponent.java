/*
 * Dagger component that takes AppComponent's bindings plus StoreModule and injects a
 * StoreFragment.
 */
package com.dorsavex.erp.module.main.store;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = StoreModule.class)
public interface StoreComponent {
    void inject(StoreFragment storeFragment);
}
