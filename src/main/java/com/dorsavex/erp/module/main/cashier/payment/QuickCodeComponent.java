/*
 * Injects the quick code payment activity with AppComponent bindings and QuickCodeModule's view.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = QuickCodeModule.class)
public interface QuickCodeComponent {

    void inject(QuickCodeActivity activity);

}
