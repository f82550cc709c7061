/*
 * Declares one injection component used by both CashierDailyReportActivity and
 * SeartchShiftRecordActivity, built from the app component and CashierDailyReportModule.
 */
package com.dorsavex.erp.module.main.store.report.cashierdaily;

import com.dorsavex.erp.app.di.AppComponent;
import com.dorsavex.erp.module.main.store.handoverduty.seartch.SeartchShiftRecordActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CashierDailyReportModule.class)
public interface CashierDailyReportComponent {
    void inject(CashierDailyReportActivity target);
    void inject(SeartchShiftRecordActivity target);
}
