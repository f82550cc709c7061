/*
 * Dagger component that injects SelectExchangeOrderGoodsActivity from the app component and its
 * own module.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = SelectExchangeOrderGoodsModule.class)
public interface SelectExchangeOrderGoodsComponent {

    void inject(SelectExchangeOrderGoodsActivity activity);

}
