/*
 * Dagger component that injects the new-brand activity from the app component and NewBrandModule.
 */
package com.dorsavex.erp.module.main.store.commodity.newbrand;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = NewBrandModule.class)
public interface NewBrandComponent {
    void inject(NewBrandActivity newBrandActivity);
}
