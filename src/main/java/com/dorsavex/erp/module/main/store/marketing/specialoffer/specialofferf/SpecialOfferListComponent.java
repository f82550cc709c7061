/*
 * Dagger component that injects SpecialOfferListFragment from SpecialOfferListModule and the
 * bindings AppComponent exposes.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer.specialofferf;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = SpecialOfferListModule.class)
public interface SpecialOfferListComponent {

    void inject(SpecialOfferListFragment fragment);
}
