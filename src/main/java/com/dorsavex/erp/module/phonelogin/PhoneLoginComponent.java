/*
 * Dagger component that injects the phone login activity from AppComponent bindings and
 * PhoneLoginModule.
 */
package com.dorsavex.erp.module.phonelogin;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = PhoneLoginModule.class)
public interface PhoneLoginComponent {
    void inject(PhoneLoginActivity phoneLoginActivity);
}
