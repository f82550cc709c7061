/*
 * Dagger factory that provides the order details View by calling the module's
 * provideStoreOrderDetailsView. get and the static helper both delegate to that method, and
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.dorsavex.erp.module.main.store.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreOrderDetailsModule_ProvideStoreOrderDetailsViewFactory implements Factory<StoreOrderDetailsContract.View> {
  private final StoreOrderDetailsModule module;

  public StoreOrderDetailsModule_ProvideStoreOrderDetailsViewFactory(StoreOrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public StoreOrderDetailsContract.View get() {
    return provideStoreOrderDetailsView(module);
  }

  public static StoreOrderDetailsModule_ProvideStoreOrderDetailsViewFactory create(
      StoreOrderDetailsModule module) {
    return new StoreOrderDetailsModule_ProvideStoreOrderDetailsViewFactory(module);
  }

  public static StoreOrderDetailsContract.View provideStoreOrderDetailsView(
      StoreOrderDetailsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideStoreOrderDetailsView());
  }
}
