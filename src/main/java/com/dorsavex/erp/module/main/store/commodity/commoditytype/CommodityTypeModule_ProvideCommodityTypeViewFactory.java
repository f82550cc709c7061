/*
 * Supplies the commodity type view by calling the module's provideCommodityTypeView, either per
 * factory instance through get or directly through the static method, and rejects a null result.
 */
package com.dorsavex.erp.module.main.store.commodity.commoditytype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommodityTypeModule_ProvideCommodityTypeViewFactory implements Factory<CommodityTypeContract.View> {
  private final CommodityTypeModule module;

  public CommodityTypeModule_ProvideCommodityTypeViewFactory(CommodityTypeModule module) {
    this.module = module;
  }

  @Override
  public CommodityTypeContract.View get() {
    return provideCommodityTypeView(module);
  }

  public static CommodityTypeModule_ProvideCommodityTypeViewFactory create(CommodityTypeModule module) {
    return new CommodityTypeModule_ProvideCommodityTypeViewFactory(module);
  }

  public static CommodityTypeContract.View provideCommodityTypeView(CommodityTypeModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no consumer receives a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideCommodityTypeView());
  }
}
