/*
 * Exposes the module's view to Dagger in two ways: as a Factory instance whose get() delegates,
 * and as a static method that the component calls directly.
 */
package com.dorsavex.erp.module.main.store.member.successfulrecharge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuccessfulRechargeModule_ProvideSuccessfulRechargeViewFactory implements Factory<SuccessfulRechargeContract.View> {
  private final SuccessfulRechargeModule module;

  public SuccessfulRechargeModule_ProvideSuccessfulRechargeViewFactory(
      SuccessfulRechargeModule module) {
    this.module = module;
  }

  @Override
  public SuccessfulRechargeContract.View get() {
    return provideSuccessfulRechargeView(module);
  }

  public static SuccessfulRechargeModule_ProvideSuccessfulRechargeViewFactory create(
      SuccessfulRechargeModule module) {
    return new SuccessfulRechargeModule_ProvideSuccessfulRechargeViewFactory(module);
  }

  /**
   * Throws if the module returns null, so a module built with a null view fails at injection time
   * instead of later, when the presenter uses it.
   */
  public static SuccessfulRechargeContract.View provideSuccessfulRechargeView(
      SuccessfulRechargeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSuccessfulRechargeView());
  }
}
