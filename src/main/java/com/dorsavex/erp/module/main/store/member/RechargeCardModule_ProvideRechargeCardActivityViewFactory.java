/*
 * Provides the recharge card screen's view contract by asking the module for it on each get call.
 * The module is built in the screen's initActivityComponent with the screen itself, and
 * checkNotNullFromProvides throws if the module returns null instead of a view.
 */
package com.dorsavex.erp.module.main.store.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeCardModule_ProvideRechargeCardActivityViewFactory implements Factory<RechargeCardContract.View> {
  private final RechargeCardModule module;

  public RechargeCardModule_ProvideRechargeCardActivityViewFactory(RechargeCardModule module) {
    this.module = module;
  }

  @Override
  public RechargeCardContract.View get() {
    return provideRechargeCardActivityView(module);
  }

  public static RechargeCardModule_ProvideRechargeCardActivityViewFactory create(
      RechargeCardModule module) {
    return new RechargeCardModule_ProvideRechargeCardActivityViewFactory(module);
  }

  public static RechargeCardContract.View provideRechargeCardActivityView(
      RechargeCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRechargeCardActivityView());
  }
}
