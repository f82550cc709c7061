/*
 * Supplies StoreContract.View from a StoreModule, either as a Provider through get or directly
 * through the static provideStoreView that DaggerStoreComponent calls.
 */
package com.dorsavex.erp.module.main.store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreModule_ProvideStoreViewFactory implements Factory<StoreContract.View> {
  private final StoreModule module;

  public StoreModule_ProvideStoreViewFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public StoreContract.View get() {
    return provideStoreView(module);
  }

  public static StoreModule_ProvideStoreViewFactory create(StoreModule module) {
    return new StoreModule_ProvideStoreViewFactory(module);
  }

  public static StoreContract.View provideStoreView(StoreModule instance) {
    // A null view from the module throws here rather than reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreView());
  }
}
