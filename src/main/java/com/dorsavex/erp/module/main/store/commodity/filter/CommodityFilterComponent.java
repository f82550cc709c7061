/*
 * Dagger component that injects the commodity filter fragment from the app component and
 * CommodityFilterModule.
 */
package com.dorsavex.erp.module.main.store.commodity.filter;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CommodityFilterModule.class)
public interface CommodityFilterComponent {
    void inject(CommodityFilterFragment commodityFilterFragment);
}
