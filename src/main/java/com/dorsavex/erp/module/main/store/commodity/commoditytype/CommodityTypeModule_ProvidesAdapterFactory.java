/*
 * Supplies the commodity type adapter by calling the module's providesAdapter, through get on a
 * factory instance or through the static method, and rejects a null result.
 */
package com.dorsavex.erp.module.main.store.commodity.commoditytype;

import com.dorsavex.erp.module.main.store.commodity.adapter.CommodityTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommodityTypeModule_ProvidesAdapterFactory implements Factory<CommodityTypeAdapter> {
  private final CommodityTypeModule module;

  public CommodityTypeModule_ProvidesAdapterFactory(CommodityTypeModule module) {
    this.module = module;
  }

  @Override
  public CommodityTypeAdapter get() {
    return providesAdapter(module);
  }

  public static CommodityTypeModule_ProvidesAdapterFactory create(CommodityTypeModule module) {
    return new CommodityTypeModule_ProvidesAdapterFactory(module);
  }

  public static CommodityTypeAdapter providesAdapter(CommodityTypeModule instance) {
    // A null adapter from the module throws NullPointerException here, before it can reach the
    // fragment or activity.
    return Preconditions.checkNotNullFromProvides(instance.providesAdapter());
  }
}
