/*
 * Supplies SelectReturnGoodsAdapter to Dagger by calling the module's
 * provideSelectReturnGoodsAdapter. The static create wraps one module instance, and the static
 * provide method rejects a null result with a NullPointerException.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectReturnGoodsModule_ProvideSelectReturnGoodsAdapterFactory implements Factory<SelectReturnGoodsAdapter> {
  private final SelectReturnGoodsModule module;

  public SelectReturnGoodsModule_ProvideSelectReturnGoodsAdapterFactory(
      SelectReturnGoodsModule module) {
    this.module = module;
  }

  @Override
  public SelectReturnGoodsAdapter get() {
    // The module is asked on every get, and nothing is cached here.
    return provideSelectReturnGoodsAdapter(module);
  }

  public static SelectReturnGoodsModule_ProvideSelectReturnGoodsAdapterFactory create(
      SelectReturnGoodsModule module) {
    return new SelectReturnGoodsModule_ProvideSelectReturnGoodsAdapterFactory(module);
  }

  public static SelectReturnGoodsAdapter provideSelectReturnGoodsAdapter(
      SelectReturnGoodsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSelectReturnGoodsAdapter());
  }
}
