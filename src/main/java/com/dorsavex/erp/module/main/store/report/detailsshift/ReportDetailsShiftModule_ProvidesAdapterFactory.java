/*
 * Supplies the DetailsShiftAdapter from ReportDetailsShiftModule, as a Factory whose get delegates
 * to the static providesAdapter that the component calls directly.
 */
package com.dorsavex.erp.module.main.store.report.detailsshift;

import com.dorsavex.erp.module.main.store.handoverduty.adapter.DetailsShiftAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportDetailsShiftModule_ProvidesAdapterFactory implements Factory<DetailsShiftAdapter> {
  private final ReportDetailsShiftModule module;

  public ReportDetailsShiftModule_ProvidesAdapterFactory(ReportDetailsShiftModule module) {
    this.module = module;
  }

  @Override
  public DetailsShiftAdapter get() {
    return providesAdapter(module);
  }

  public static ReportDetailsShiftModule_ProvidesAdapterFactory create(
      ReportDetailsShiftModule module) {
    return new ReportDetailsShiftModule_ProvidesAdapterFactory(module);
  }

  public static DetailsShiftAdapter providesAdapter(ReportDetailsShiftModule module) {
    // Each call runs the module method again, and a null result throws NullPointerException
    // instead of reaching the activity.
    return Preconditions.checkNotNullFromProvides(module.providesAdapter());
  }
}
