/*
 * Dagger component that injects SpecialOfferActivity from SpecialOfferModule and the bindings
 * AppComponent exposes.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = SpecialOfferModule.class)
public interface SpecialOfferComponent {

    void inject(SpecialOfferActivity activity);
}
