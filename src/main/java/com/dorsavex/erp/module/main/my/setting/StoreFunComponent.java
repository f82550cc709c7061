/*
 * Dagger component that draws on AppComponent and StoreFunModule to inject the store feature
 * activity.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = StoreFunModule.class)
public interface StoreFunComponent {
    void inject(StoreFunActivity activity);
}
