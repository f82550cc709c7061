/*
 * Supplies the screen's contract view from ReportDetailsShiftModule, either through a Factory
 * instance whose get delegates, or through the static provideReportDetailsShiftView that the
 * component calls directly.
 */
package com.dorsavex.erp.module.main.store.report.detailsshift;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportDetailsShiftModule_ProvideReportDetailsShiftViewFactory implements Factory<ReportDetailsShiftContract.View> {
  private final ReportDetailsShiftModule module;

  public ReportDetailsShiftModule_ProvideReportDetailsShiftViewFactory(
      ReportDetailsShiftModule module) {
    this.module = module;
  }

  @Override
  public ReportDetailsShiftContract.View get() {
    return provideReportDetailsShiftView(module);
  }

  public static ReportDetailsShiftModule_ProvideReportDetailsShiftViewFactory create(
      ReportDetailsShiftModule module) {
    return new ReportDetailsShiftModule_ProvideReportDetailsShiftViewFactory(module);
  }

  public static ReportDetailsShiftContract.View provideReportDetailsShiftView(
      ReportDetailsShiftModule module) {
    // Throws NullPointerException if the module returns null, so a presenter's root view is never
    // set to null through this path.
    return Preconditions.checkNotNullFromProvides(module.provideReportDetailsShiftView());
  }
}
