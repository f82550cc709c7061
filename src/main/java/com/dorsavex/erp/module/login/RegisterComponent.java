/*
 * Dagger component that injects RegisterActivity from AppComponent bindings and RegisterModule's
 * view.
 */
package com.dorsavex.erp.module.login;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);
}
