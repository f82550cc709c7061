/*
 * Dagger component that injects the specification info activity from AppComponent and the
 * SpecificationInfoModule bindings.
 */
package com.dorsavex.erp.module.main.store.commodity.specificationinfo;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = SpecificationInfoModule.class)
public interface SpecificationInfoComponent {
    void inject(SpecificationInfoActivity specificationInfoActivity);
}
