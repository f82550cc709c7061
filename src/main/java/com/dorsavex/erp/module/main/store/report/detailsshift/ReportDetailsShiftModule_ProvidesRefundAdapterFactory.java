/*
 * Dagger factory that supplies the RefundAdapter built by ReportDetailsShiftModule: get() and the
 * static providesRefundAdapter both call the module's providesRefundAdapter method.
 */
package com.dorsavex.erp.module.main.store.report.detailsshift;

import com.dorsavex.erp.module.main.store.handoverduty.adapter.RefundAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportDetailsShiftModule_ProvidesRefundAdapterFactory implements Factory<RefundAdapter> {
  private final ReportDetailsShiftModule module;

  public ReportDetailsShiftModule_ProvidesRefundAdapterFactory(ReportDetailsShiftModule module) {
    this.module = module;
  }

  @Override
  public RefundAdapter get() {
    return providesRefundAdapter(module);
  }

  public static ReportDetailsShiftModule_ProvidesRefundAdapterFactory create(
      ReportDetailsShiftModule module) {
    return new ReportDetailsShiftModule_ProvidesRefundAdapterFactory(module);
  }

  public static RefundAdapter providesRefundAdapter(ReportDetailsShiftModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null adapter fails
    // here and not later in the screen.
    return Preconditions.checkNotNullFromProvides(instance.providesRefundAdapter());
  }
}
