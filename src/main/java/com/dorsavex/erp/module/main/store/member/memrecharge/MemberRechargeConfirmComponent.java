/*
 * Dagger component that injects MemberRechargeConfirmActivity, drawing shared bindings from
 * AppComponent and screen bindings from MemberRechargeConfirmModule.
 */
package com.dorsavex.erp.module.main.store.member.memrecharge;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = MemberRechargeConfirmModule.class)
public interface MemberRechargeConfirmComponent {

    void inject(MemberRechargeConfirmActivity activity);
}
