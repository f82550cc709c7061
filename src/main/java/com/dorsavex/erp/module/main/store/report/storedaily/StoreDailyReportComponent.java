/*
 * Dagger component that injects the store daily report activity, taking shared bindings from
 * AppComponent and the view from StoreDailyReportModule.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = StoreDailyReportModule.class)
public interface StoreDailyReportComponent {
    void inject(StoreDailyReportActivity activity);

}
