/*
 * Dagger factory for the module's view provider. get and the static provideStandbyModeView both
 * call the module, and Preconditions.checkNotNullFromProvides rejects a null result.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StandbyModeModule_ProvideStandbyModeViewFactory implements Factory<StandbyModeContract.View> {
  private final StandbyModeModule module;

  public StandbyModeModule_ProvideStandbyModeViewFactory(StandbyModeModule module) {
    this.module = module;
  }

  @Override
  public StandbyModeContract.View get() {
    return provideStandbyModeView(module);
  }

  public static StandbyModeModule_ProvideStandbyModeViewFactory create(StandbyModeModule module) {
    return new StandbyModeModule_ProvideStandbyModeViewFactory(module);
  }

  public static StandbyModeContract.View provideStandbyModeView(StandbyModeModule instance) {
    // A null returned from the module makes checkNotNullFromProvides throw, instead of a null
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStandbyModeView());
  }
}
