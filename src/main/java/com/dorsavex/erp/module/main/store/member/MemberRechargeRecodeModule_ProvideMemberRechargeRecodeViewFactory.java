/*
 * Supplies MemberRechargeRecodeContract.View to Dagger by delegating to the module's
 * provideMemberRechargeRecodeView(). get() and the static helper take the same path.
 */
package com.dorsavex.erp.module.main.store.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberRechargeRecodeModule_ProvideMemberRechargeRecodeViewFactory implements Factory<MemberRechargeRecodeContract.View> {
  private final MemberRechargeRecodeModule module;

  public MemberRechargeRecodeModule_ProvideMemberRechargeRecodeViewFactory(
      MemberRechargeRecodeModule module) {
    this.module = module;
  }

  @Override
  public MemberRechargeRecodeContract.View get() {
    return provideMemberRechargeRecodeView(module);
  }

  public static MemberRechargeRecodeModule_ProvideMemberRechargeRecodeViewFactory create(
      MemberRechargeRecodeModule module) {
    return new MemberRechargeRecodeModule_ProvideMemberRechargeRecodeViewFactory(module);
  }

  public static MemberRechargeRecodeContract.View provideMemberRechargeRecodeView(
      MemberRechargeRecodeModule module) {
    // A null returned by the module throws here instead of being passed on as the presenter's root
    // view.
    return Preconditions.checkNotNullFromProvides(module.provideMemberRechargeRecodeView());
  }
}
