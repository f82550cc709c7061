/*
 * Dagger component that injects MarketingActivity from MarketingModule plus the bindings
 * AppComponent exposes.
 */
package com.dorsavex.erp.module.main.store.marketing;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = MarketingModule.class)
public interface MarketingComponent {

    void inject(MarketingActivity activity);
}
