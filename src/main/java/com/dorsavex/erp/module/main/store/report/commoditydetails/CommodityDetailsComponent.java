/*
 * Declares the injection component that fills a CommodityDetailsActivity from the app component
 * and CommodityDetailsModule.
 */
package com.dorsavex.erp.module.main.store.report.commoditydetails;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CommodityDetailsModule.class)
public interface CommodityDetailsComponent {
    void inject(CommodityDetailsActivity target);
}
