/*
 * Dagger component combining AppComponent's bindings with CommodityListModule to fill a
 * CommodityListActivity's injected fields.
 */
package com.dorsavex.erp.module.main.store.commodity;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CommodityListModule.class)
public interface CommodityListComponent {
    void inject(CommodityListActivity commodityListActivity);
}
