/*
 * Injects the successful receipt activity with AppComponent bindings and the view from
 * SuccessfulReceiptModule.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = SuccessfulReceiptModule.class)
public interface SuccessfulReceiptComponent {

    void inject(SuccessfulReceiptActivity activity);

}
