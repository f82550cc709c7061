/*
 * Dagger component that injects StoreOrderTabFragment with AppComponent bindings and
 * StoreOrderTabModule's view and adapter.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = StoreOrderTabModule.class)
public interface StoreOrderTabComponent {

    void inject(StoreOrderTabFragment fragment);

}
