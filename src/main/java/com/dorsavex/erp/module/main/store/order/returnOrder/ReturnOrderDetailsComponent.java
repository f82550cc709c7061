/*
 * Dagger component that injects ReturnOrderDetailsActivity from AppComponent plus the view bound
 * in ReturnOrderDetailsModule.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ReturnOrderDetailsModule.class)
public interface ReturnOrderDetailsComponent {

    void inject(ReturnOrderDetailsActivity activity);

}
