/*
 * Combines AppComponent bindings with OrderEditCommoditiesModule to inject an
 * OrderEditCommoditiesActivity's fields.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = OrderEditCommoditiesModule.class)
public interface OrderEditCommoditiesComponent {

    void inject(OrderEditCommoditiesActivity activity);

}
