/*
 * Supplies the GoodsAdapter built by SelectCommodityModule. Each get() call asks the module again,
 * so whether an adapter is shared depends on the module method.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCommodityModule_ProvideGoodsAdapterFactory implements Factory<GoodsAdapter> {
  private final SelectCommodityModule module;

  public SelectCommodityModule_ProvideGoodsAdapterFactory(SelectCommodityModule module) {
    this.module = module;
  }

  @Override
  public GoodsAdapter get() {
    return provideGoodsAdapter(module);
  }

  public static SelectCommodityModule_ProvideGoodsAdapterFactory create(
      SelectCommodityModule module) {
    return new SelectCommodityModule_ProvideGoodsAdapterFactory(module);
  }

  public static GoodsAdapter provideGoodsAdapter(SelectCommodityModule instance) {
    // A null from provideGoodsAdapter is rejected instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGoodsAdapter());
  }
}
