/*
 * Exposes the view that StoreOrderModule supplies as a Dagger Factory; get() and the static method
 * both ask the module on each call.
 */
package com.dorsavex.erp.module.main.store.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreOrderModule_ProvideStoreOrderViewFactory
    implements Factory<StoreOrderContract.View> {
  private final StoreOrderModule module;

  public StoreOrderModule_ProvideStoreOrderViewFactory(StoreOrderModule module) {
    this.module = module;
  }

  @Override
  public StoreOrderContract.View get() {
    return provideStoreOrderView(module);
  }

  public static StoreOrderModule_ProvideStoreOrderViewFactory create(StoreOrderModule module) {
    return new StoreOrderModule_ProvideStoreOrderViewFactory(module);
  }

  public static StoreOrderContract.View provideStoreOrderView(StoreOrderModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so this binding never hands out
    // a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreOrderView());
  }
}
