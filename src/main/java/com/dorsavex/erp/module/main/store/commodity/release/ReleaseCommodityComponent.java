/*
 * Dagger component that injects the release or edit commodity activity, combining AppComponent
 * with the ReleaseCommodityModule bindings.
 */
package com.dorsavex.erp.module.main.store.commodity.release;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ReleaseCommodityModule.class)
public interface ReleaseCommodityComponent {
    void inject(ReleaseCommodityActivity releaseCommodityActivity);
}
