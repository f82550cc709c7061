/*
 * Dagger component that injects StoreOrderDetailsActivity, combining AppComponent bindings with
 * the view from StoreOrderDetailsModule.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = StoreOrderDetailsModule.class)
public interface StoreOrderDetailsComponent {

    void inject(StoreOrderDetailsActivity activity);

}
