/*
 * Gets the contract view from CommodityListModule. The static method is also called directly by
 * the component, and it rejects a null result with a NullPointerException.
 */
package com.dorsavex.erp.module.main.store.commodity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommodityListModule_ProvideCommodityListViewFactory implements Factory<CommodityListContract.View> {
  private final CommodityListModule module;

  public CommodityListModule_ProvideCommodityListViewFactory(CommodityListModule module) {
    this.module = module;
  }

  @Override
  public CommodityListContract.View get() {
    return provideCommodityListView(module);
  }

  public static CommodityListModule_ProvideCommodityListViewFactory create(CommodityListModule module) {
    return new CommodityListModule_ProvideCommodityListViewFactory(module);
  }

  public static CommodityListContract.View provideCommodityListView(CommodityListModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCommodityListView());
  }
}
