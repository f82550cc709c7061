/*
 * Supplies the CategoryAdapter that SelectCommodityModule creates, asking the module again on each
 * get(). Only the module instance passed at creation is held.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCommodityModule_ProvideCategoryAdapterFactory implements Factory<CategoryAdapter> {
  private final SelectCommodityModule module;

  public SelectCommodityModule_ProvideCategoryAdapterFactory(SelectCommodityModule module) {
    this.module = module;
  }

  @Override
  public CategoryAdapter get() {
    return provideCategoryAdapter(module);
  }

  public static SelectCommodityModule_ProvideCategoryAdapterFactory create(
      SelectCommodityModule module) {
    return new SelectCommodityModule_ProvideCategoryAdapterFactory(module);
  }

  public static CategoryAdapter provideCategoryAdapter(SelectCommodityModule instance) {
    // A null return from the module method is rejected here instead of being passed on for
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryAdapter());
  }
}
