/*
 * Dagger component that injects the member details activity using the app-level bindings and the
 * details module.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = MemberDetailsModule.class)
public interface MemberDetailsComponent {

    void inject(MemberDetailsActivity activity);
}
