/*
 * Supplies the select-new-goods adapter to Dagger by calling the module's provider method and
 * rejecting a null result. The get() path and the static path both pass through the same null
 * check, so either route fails at once instead of injecting null.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectNewGoodsModule_ProvideSelectNewGoodsAdapterFactory implements Factory<SelectNewGoodsAdapter> {
  private final SelectNewGoodsModule module;

  public SelectNewGoodsModule_ProvideSelectNewGoodsAdapterFactory(SelectNewGoodsModule module) {
    this.module = module;
  }

  @Override
  public SelectNewGoodsAdapter get() {
    return provideSelectNewGoodsAdapter(module);
  }

  public static SelectNewGoodsModule_ProvideSelectNewGoodsAdapterFactory create(
      SelectNewGoodsModule module) {
    return new SelectNewGoodsModule_ProvideSelectNewGoodsAdapterFactory(module);
  }

  public static SelectNewGoodsAdapter provideSelectNewGoodsAdapter(SelectNewGoodsModule instance) {
    // Throws NullPointerException when the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectNewGoodsAdapter());
  }
}
