/*
 * Injects the swipe card activity with AppComponent bindings and SwipeCardModule's view.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = SwipeCardModule.class)
public interface SwipeCardComponent {

    void inject(SwipeCardActivity activity);

}
