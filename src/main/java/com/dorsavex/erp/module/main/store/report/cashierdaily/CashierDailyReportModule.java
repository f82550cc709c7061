/*
 * Supplies the CashierDailyReportContract.View given at construction to the injection graph for
 * the shift-record screens.
 */
package com.dorsavex.erp.module.main.store.report.cashierdaily;

import dagger.Module;
import dagger.Provides;

@Module
public class CashierDailyReportModule {

    private CashierDailyReportContract.View view;

    public CashierDailyReportModule(CashierDailyReportContract.View view) {
        this.view = view;
    }

    @Provides
    CashierDailyReportContract.View provideCashierDailyReportView() {
        return this.view;
    }
}
