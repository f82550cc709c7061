/*
 * Supplies the recharge screen's view to the dependency graph. get() delegates to the static
 * provideMemberRechargeView, which asks the module for the view and passes it through
 * Preconditions.checkNotNullFromProvides, so a null from the module fails at this point with an
 * exception.
 */
package com.dorsavex.erp.module.main.store.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberRechargeModule_ProvideMemberRechargeViewFactory implements Factory<MemberRechargeContract.View> {
  private final MemberRechargeModule module;

  public MemberRechargeModule_ProvideMemberRechargeViewFactory(MemberRechargeModule module) {
    this.module = module;
  }

  @Override
  public MemberRechargeContract.View get() {
    return provideMemberRechargeView(module);
  }

  public static MemberRechargeModule_ProvideMemberRechargeViewFactory create(
      MemberRechargeModule module) {
    return new MemberRechargeModule_ProvideMemberRechargeViewFactory(module);
  }

  public static MemberRechargeContract.View provideMemberRechargeView(MemberRechargeModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMemberRechargeView());
  }
}
