/*
 * Supplies the InventoryCommoditieAdapter from the module for injection.
 * DaggerCommodityInventoryComponent calls the static providesAdapter directly with its module, and
 * get() goes through the same method.
 */
package com.dorsavex.erp.module.main.store.inventory;

import com.dorsavex.erp.module.main.store.inventory.adapter.InventoryCommoditieAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommodityInventoryModule_ProvidesAdapterFactory implements Factory<InventoryCommoditieAdapter> {
  private final CommodityInventoryModule module;

  public CommodityInventoryModule_ProvidesAdapterFactory(CommodityInventoryModule module) {
    this.module = module;
  }

  @Override
  public InventoryCommoditieAdapter get() {
    return providesAdapter(module);
  }

  public static CommodityInventoryModule_ProvidesAdapterFactory create(
      CommodityInventoryModule module) {
    return new CommodityInventoryModule_ProvidesAdapterFactory(module);
  }

  public static InventoryCommoditieAdapter providesAdapter(CommodityInventoryModule module) {
    // A null adapter from the module is rejected here rather than reaching the activity, where
    // initView would fail when setting it on the list.
    return Preconditions.checkNotNullFromProvides(module.providesAdapter());
  }
}
