/*
 * Dagger component that injects MessageActivity, taking the repository from AppComponent and the
 * view from MessageModule.
 */
package com.dorsavex.erp.module.main.store.message;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageActivity activity);

}
