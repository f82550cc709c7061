/*
 * Dagger component, built from AppComponent and a CommodityTypeModule, that can inject a
 * CommodityTypeFragment or a SeartchCommodityListActivity with the same bindings.
 */
package com.dorsavex.erp.module.main.store.commodity.commoditytype;

import com.dorsavex.erp.app.di.AppComponent;
import com.dorsavex.erp.module.main.store.commodity.seartch.SeartchCommodityListActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CommodityTypeModule.class)
public interface CommodityTypeComponent {
    void inject(CommodityTypeFragment commodityTypeFragment);

    void inject(SeartchCommodityListActivity seartchCommodityListActivity);
}
