/*
 * Dagger component that injects AccountSecurityActivity from AppComponent bindings plus the view
 * in AccountSecurityModule.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = AccountSecurityModule.class)
public interface AccountSecurityComponent {
    void inject(AccountSecurityActivity activity);
}
