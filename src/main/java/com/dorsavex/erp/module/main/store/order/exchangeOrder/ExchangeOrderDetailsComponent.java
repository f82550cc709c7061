/*
 * Combines AppComponent bindings with ExchangeOrderDetailsModule to inject an
 * ExchangeOrderDetailsActivity's presenter and adapters.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ExchangeOrderDetailsModule.class)
public interface ExchangeOrderDetailsComponent {

    void inject(ExchangeOrderDetailsActivity activity);

}
