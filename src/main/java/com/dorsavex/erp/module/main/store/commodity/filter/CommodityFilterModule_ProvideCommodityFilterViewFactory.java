/*
 * Supplies the filter screen's view by asking CommodityFilterModule for it. Both get and the
 * static provideCommodityFilterView go through the module, and a null from the module fails at
 * once in checkNotNullFromProvides instead of being injected.
 */
package com.dorsavex.erp.module.main.store.commodity.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommodityFilterModule_ProvideCommodityFilterViewFactory implements Factory<CommodityFilterContract.View> {
  private final CommodityFilterModule module;

  public CommodityFilterModule_ProvideCommodityFilterViewFactory(CommodityFilterModule module) {
    this.module = module;
  }

  @Override
  public CommodityFilterContract.View get() {
    return provideCommodityFilterView(module);
  }

  public static CommodityFilterModule_ProvideCommodityFilterViewFactory create(
      CommodityFilterModule module) {
    return new CommodityFilterModule_ProvideCommodityFilterViewFactory(module);
  }

  public static CommodityFilterContract.View provideCommodityFilterView(
      CommodityFilterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommodityFilterView());
  }
}
