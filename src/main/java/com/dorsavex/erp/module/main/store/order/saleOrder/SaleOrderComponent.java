/*
 * Dagger component that injects SaleOrderFragment, a fragment rather than an activity, from
 * AppComponent and SaleOrderModule.
 */
package com.dorsavex.erp.module.main.store.order.saleOrder;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = SaleOrderModule.class)
public interface SaleOrderComponent {

    void inject(SaleOrderFragment fragment);

}
