/*
 * Dagger component that injects LoginActivity from AppComponent bindings and LoginModule's view.
 */
package com.dorsavex.erp.module.login;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
