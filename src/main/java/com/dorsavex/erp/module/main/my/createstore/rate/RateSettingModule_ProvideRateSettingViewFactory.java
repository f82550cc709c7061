/*
 * Supplies the rate-setting view by delegating to RateSettingModule.provideRateSettingView. It
 * does this either through get on a stored module or through the static method with any module
 * instance.
 */
package com.dorsavex.erp.module.main.my.createstore.rate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateSettingModule_ProvideRateSettingViewFactory implements Factory<RateSettingContract.View> {
  private final RateSettingModule module;

  public RateSettingModule_ProvideRateSettingViewFactory(RateSettingModule module) {
    this.module = module;
  }

  @Override
  public RateSettingContract.View get() {
    return provideRateSettingView(module);
  }

  public static RateSettingModule_ProvideRateSettingViewFactory create(RateSettingModule module) {
    return new RateSettingModule_ProvideRateSettingViewFactory(module);
  }

  public static RateSettingContract.View provideRateSettingView(RateSettingModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so callers of this method never
    // receive a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideRateSettingView());
  }
}
