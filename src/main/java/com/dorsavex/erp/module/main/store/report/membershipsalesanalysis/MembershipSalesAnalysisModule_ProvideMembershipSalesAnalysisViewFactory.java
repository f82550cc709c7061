/*
 * Supplies the membership sales analysis view from a module instance. get() and the static
 * provideMembershipSalesAnalysisView both reach the module through the same static method, so the
 * null check below covers both paths.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MembershipSalesAnalysisModule_ProvideMembershipSalesAnalysisViewFactory implements Factory<MembershipSalesAnalysisContract.View> {
  private final MembershipSalesAnalysisModule module;

  public MembershipSalesAnalysisModule_ProvideMembershipSalesAnalysisViewFactory(
      MembershipSalesAnalysisModule module) {
    this.module = module;
  }

  @Override
  public MembershipSalesAnalysisContract.View get() {
    return provideMembershipSalesAnalysisView(module);
  }

  public static MembershipSalesAnalysisModule_ProvideMembershipSalesAnalysisViewFactory create(
      MembershipSalesAnalysisModule module) {
    return new MembershipSalesAnalysisModule_ProvideMembershipSalesAnalysisViewFactory(module);
  }

  public static MembershipSalesAnalysisContract.View provideMembershipSalesAnalysisView(
      MembershipSalesAnalysisModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so callers of either path never
    // receive a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideMembershipSalesAnalysisView());
  }
}
