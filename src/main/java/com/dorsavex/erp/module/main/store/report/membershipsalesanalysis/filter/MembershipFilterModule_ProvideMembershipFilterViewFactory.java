/*
 * Supplies the membership filter view that a MembershipFilterModule returns.
 * DaggerMembershipFilterComponent calls the static provideMembershipFilterView directly rather
 * than creating this factory.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MembershipFilterModule_ProvideMembershipFilterViewFactory implements Factory<MembershipFilterContract.View> {
  private final MembershipFilterModule module;

  public MembershipFilterModule_ProvideMembershipFilterViewFactory(
      MembershipFilterModule module) {
    this.module = module;
  }

  @Override
  public MembershipFilterContract.View get() {
    return provideMembershipFilterView(module);
  }

  public static MembershipFilterModule_ProvideMembershipFilterViewFactory create(
      MembershipFilterModule module) {
    return new MembershipFilterModule_ProvideMembershipFilterViewFactory(module);
  }

  public static MembershipFilterContract.View provideMembershipFilterView(
      MembershipFilterModule instance) {
    // A null view from the module makes this throw, so a presenter is never given a null root view
    // from here.
    return Preconditions.checkNotNullFromProvides(instance.provideMembershipFilterView());
  }
}
