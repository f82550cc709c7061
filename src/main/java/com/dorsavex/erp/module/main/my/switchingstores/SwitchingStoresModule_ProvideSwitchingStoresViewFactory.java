/*
 * Supplies the store-switching view from a SwitchingStoresModule. Both get() and the static
 * provideSwitchingStoresView delegate to the module's provideSwitchingStoresView. The component
 * calls the static form directly to set the presenter's root view.
 */
package com.dorsavex.erp.module.main.my.switchingstores;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwitchingStoresModule_ProvideSwitchingStoresViewFactory implements Factory<SwitchingStoresContract.View> {
  private final SwitchingStoresModule module;

  public SwitchingStoresModule_ProvideSwitchingStoresViewFactory(SwitchingStoresModule module) {
    this.module = module;
  }

  @Override
  public SwitchingStoresContract.View get() {
    return provideSwitchingStoresView(module);
  }

  public static SwitchingStoresModule_ProvideSwitchingStoresViewFactory create(
      SwitchingStoresModule module) {
    return new SwitchingStoresModule_ProvideSwitchingStoresViewFactory(module);
  }

  public static SwitchingStoresContract.View provideSwitchingStoresView(SwitchingStoresModule instance) {
    // A null view from the module throws here instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchingStoresView());
  }
}
