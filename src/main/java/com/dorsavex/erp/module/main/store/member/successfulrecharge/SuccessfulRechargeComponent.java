/*
 * Declares the recharge-success injector; the module supplies the view and AppComponent supplies
 * the repository.
 */
package com.dorsavex.erp.module.main.store.member.successfulrecharge;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(modules = SuccessfulRechargeModule.class, dependencies = AppComponent.class)
public interface SuccessfulRechargeComponent {
    void inject(SuccessfulRechargeActivity activity);
}
