/*
 * Injects StoreThemeActivity using AppComponent bindings and the view held by StoreThemeModule.
 */
package com.dorsavex.erp.module.main.my.blue.storetheme;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = StoreThemeModule.class)
public interface StoreThemeComponent {
    void inject(StoreThemeActivity activity);
}
