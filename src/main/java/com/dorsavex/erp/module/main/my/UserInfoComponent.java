/*
 * Injects UserInfoActivity using AppComponent bindings and the view held by UserInfoModule.
 */
package com.dorsavex.erp.module.main.my;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = UserInfoModule.class)
public interface UserInfoComponent {
    void inject(UserInfoActivity activity);
}
