/*
 * Supplies the GoodsAdapter made by GoodsModule.provideGoodsAdapter, either as a Provider through
 * get or through the static method that DaggerGoodsComponent calls.
 */
package com.dorsavex.erp.module.main.receiptInfo.goods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsModule_ProvideGoodsAdapterFactory implements Factory<GoodsAdapter> {
  private final GoodsModule module;

  public GoodsModule_ProvideGoodsAdapterFactory(GoodsModule module) {
    this.module = module;
  }

  @Override
  public GoodsAdapter get() {
    return provideGoodsAdapter(module);
  }

  public static GoodsModule_ProvideGoodsAdapterFactory create(GoodsModule module) {
    return new GoodsModule_ProvideGoodsAdapterFactory(module);
  }

  public static GoodsAdapter provideGoodsAdapter(GoodsModule instance) {
    // If the module returns null, this throws a NullPointerException before the value can reach
    // the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideGoodsAdapter());
  }
}
