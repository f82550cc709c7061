/*
 * Dagger component that injects the release specification info activity from AppComponent and the
 * ReleaseSpecificationInfoModule bindings.
 */
package com.dorsavex.erp.module.main.store.commodity.specinfo;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ReleaseSpecificationInfoModule.class)
public interface ReleaseSpecificationInfoComponent {
    void inject(ReleaseSpecificationInfoActivity releaseSpecificationInfoActivity);
}
