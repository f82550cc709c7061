/*
 * Dagger component that injects the bind-card activity using the app-level bindings and the
 * bind-card module.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = MemberBindCardModule.class)
public interface MemberBindCardComponent {

    void inject(MemberBindCardActivity activity);
}
