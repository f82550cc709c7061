/*
 * Supplies the CashierDailyReportContract.View held by a CashierDailyReportModule in two ways: as
 * a Factory whose get asks the module each time, and as a static method the component calls
 * directly.
 */
package com.dorsavex.erp.module.main.store.report.cashierdaily;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// 收银员日报

public final class CashierDailyReportModule_ProvideCashierDailyReportViewFactory implements Factory<CashierDailyReportContract.View> {
  private final CashierDailyReportModule module;

  public CashierDailyReportModule_ProvideCashierDailyReportViewFactory(
      CashierDailyReportModule module) {
    this.module = module;
  }

  @Override
  public CashierDailyReportContract.View get() {
    return provideCashierDailyReportView(module);
  }

  public static CashierDailyReportModule_ProvideCashierDailyReportViewFactory create(
      CashierDailyReportModule module) {
    return new CashierDailyReportModule_ProvideCashierDailyReportViewFactory(module);
  }

  public static CashierDailyReportContract.View provideCashierDailyReportView(
      CashierDailyReportModule module) {
    // If the module returns null, this fails here with a NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideCashierDailyReportView());
  }
}
