/*
 * Dagger component that injects EditUserNicknameActivity from AppComponent's bindings and
 * EditUserNicknameModule's view.
 */
package com.dorsavex.erp.module.main.my.user;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = EditUserNicknameModule.class)
public interface EditUserNicknameComponent {
    void inject(EditUserNicknameActivity activity);
}
