/*
 * Dagger component that injects CashierFragment from AppComponent bindings and CashierModule's
 * view.
 */
package com.dorsavex.erp.module.main.cashier;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CashierModule.class)
public interface CashierComponent {

    void inject(CashierFragment fragment);

}
