/*
 * Presents the tab view that StoreOrderTabModule supplies as a Dagger Factory, asking the module
 * again on each get() or static call.
 */
package com.dorsavex.erp.module.main.store.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreOrderTabModule_ProvideStoreOrderTabViewFactory
    implements Factory<StoreOrderTabContract.View> {
  private final StoreOrderTabModule module;

  public StoreOrderTabModule_ProvideStoreOrderTabViewFactory(StoreOrderTabModule module) {
    this.module = module;
  }

  @Override
  public StoreOrderTabContract.View get() {
    return provideStoreOrderTabView(module);
  }

  public static StoreOrderTabModule_ProvideStoreOrderTabViewFactory create(
      StoreOrderTabModule module) {
    return new StoreOrderTabModule_ProvideStoreOrderTabViewFactory(module);
  }

  public static StoreOrderTabContract.View provideStoreOrderTabView(StoreOrderTabModule instance) {
    // checkNotNullFromProvides throws if provideStoreOrderTabView returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreOrderTabView());
  }
}
