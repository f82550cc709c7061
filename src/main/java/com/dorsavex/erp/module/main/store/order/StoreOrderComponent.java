/*
 * Dagger component that injects StoreOrderActivity, using StoreOrderModule bindings and
 * dependencies from AppComponent. initActivityComponent builds it.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(modules = StoreOrderModule.class, dependencies = AppComponent.class)
public interface StoreOrderComponent {
    void inject(StoreOrderActivity activity);
}
