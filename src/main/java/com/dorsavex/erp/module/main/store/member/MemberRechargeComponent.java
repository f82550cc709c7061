/*
 * Dagger component that injects MemberRechargeActivity from AppComponent bindings and
 * MemberRechargeModule.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = MemberRechargeModule.class)
public interface MemberRechargeComponent {

    void inject(MemberRechargeActivity activity);
}
