/*
 * Dagger component that fills the packaging info activity's injected fields, using AppComponent
 * for shared bindings and PackagInfoModule for the screen's own bindings.
 */
package com.dorsavex.erp.module.main.store.commodity.packaginfo;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = PackagInfoModule.class)
public interface PackagInfoComponent {
    void inject(PackagInfoActivity packagInfoActivity);
}
