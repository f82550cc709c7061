/*
 * Dagger component that injects CustomerServiceActivity from AppComponent bindings plus the view
 * and adapter of CustomerServiceModule.
 */
package com.dorsavex.erp.module.main.my.customerservice;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CustomerServiceModule.class)
public interface CustomerServiceComponent {
    void inject(CustomerServiceActivity activity);
}
