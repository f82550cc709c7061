/*
 * Dagger component that injects the store receivables daily report activity using
 * StoreReceivablesDailyReportModule and AppComponent. DaggerStoreReceivablesDailyReportComponent
 * implements it.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = StoreReceivablesDailyReportModule.class)
public interface StoreReceivablesDailyReportComponent {
    void inject(StoreReceivablesDailyReportActivity target);
}
