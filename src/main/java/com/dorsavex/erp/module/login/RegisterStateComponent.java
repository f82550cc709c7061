/*
 * Dagger component that injects RegisterStateActivity from AppComponent bindings and
 * RegisterStateModule's view.
 */
package com.dorsavex.erp.module.login;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = RegisterStateModule.class)
public interface RegisterStateComponent {
    void inject(RegisterStateActivity activity);
}
