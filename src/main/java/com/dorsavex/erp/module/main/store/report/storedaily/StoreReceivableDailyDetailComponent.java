/*
 * Dagger component that injects the settlement detail activity, with shared bindings from
 * AppComponent and the view from StoreReceivableDailyDetailModule.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

//收款明细
@Component(dependencies = AppComponent.class, modules = StoreReceivableDailyDetailModule.class)
public interface StoreReceivableDailyDetailComponent {
    void inject(StoreReceivableDailyDetailActivity activity);
}
