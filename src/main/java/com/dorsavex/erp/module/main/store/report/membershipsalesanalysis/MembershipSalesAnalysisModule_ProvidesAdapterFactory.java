/*
 * Supplies the MembershipSalesAnalysisAdapter that the module returns. get() forwards to the
 * static providesAdapter, which callers can also use without creating a factory instance.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis;

import com.dorsavex.erp.module.main.store.report.reportadapter.MembershipSalesAnalysisAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MembershipSalesAnalysisModule_ProvidesAdapterFactory implements Factory<MembershipSalesAnalysisAdapter> {
  private final MembershipSalesAnalysisModule module;

  public MembershipSalesAnalysisModule_ProvidesAdapterFactory(
      MembershipSalesAnalysisModule module) {
    this.module = module;
  }

  @Override
  public MembershipSalesAnalysisAdapter get() {
    return providesAdapter(module);
  }

  public static MembershipSalesAnalysisModule_ProvidesAdapterFactory create(
      MembershipSalesAnalysisModule module) {
    return new MembershipSalesAnalysisModule_ProvidesAdapterFactory(module);
  }

  public static MembershipSalesAnalysisAdapter providesAdapter(
      MembershipSalesAnalysisModule instance) {
    // If the module returns a null adapter, checkNotNullFromProvides throws instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.providesAdapter());
  }
}
