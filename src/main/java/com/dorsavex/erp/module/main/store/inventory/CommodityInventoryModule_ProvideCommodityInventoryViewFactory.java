/*
 * Supplies the commodity-inventory view for injection by asking the module for it. The static
 * provideCommodityInventoryView is what DaggerCommodityInventoryComponent calls when it gives the
 * presenter its root view. get() reaches the same method through an instance.
 */
package com.dorsavex.erp.module.main.store.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommodityInventoryModule_ProvideCommodityInventoryViewFactory implements Factory<CommodityInventoryContract.View> {
  private final CommodityInventoryModule module;

  public CommodityInventoryModule_ProvideCommodityInventoryViewFactory(
      CommodityInventoryModule module) {
    this.module = module;
  }

  @Override
  public CommodityInventoryContract.View get() {
    return provideCommodityInventoryView(module);
  }

  public static CommodityInventoryModule_ProvideCommodityInventoryViewFactory create(
      CommodityInventoryModule module) {
    return new CommodityInventoryModule_ProvideCommodityInventoryViewFactory(module);
  }

  public static CommodityInventoryContract.View provideCommodityInventoryView(
      CommodityInventoryModule module) {
    // checkNotNullFromProvides throws if the module returns null, so the presenter can never be
    // given a null root view by this path.
    return Preconditions.checkNotNullFromProvides(module.provideCommodityInventoryView());
  }
}
