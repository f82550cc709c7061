/*
 * Supplies a ContainingGoodsAdapter to the dependency graph by asking an EditCommoditiesModule for
 * one. Both get() and the static providesAdapter go through the same module call.
 */
package com.dorsavex.erp.module.main.store.commodity.editcommodities;

import com.dorsavex.erp.module.main.store.commodity.adapter.ContainingGoodsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCommoditiesModule_ProvidesAdapterFactory implements Factory<ContainingGoodsAdapter> {
  private final EditCommoditiesModule module;

  public EditCommoditiesModule_ProvidesAdapterFactory(EditCommoditiesModule module) {
    this.module = module;
  }

  @Override
  public ContainingGoodsAdapter get() {
    return providesAdapter(module);
  }

  public static EditCommoditiesModule_ProvidesAdapterFactory create(EditCommoditiesModule module) {
    return new EditCommoditiesModule_ProvidesAdapterFactory(module);
  }

  public static ContainingGoodsAdapter providesAdapter(EditCommoditiesModule instance) {
    // A null returned by the module's providesAdapter causes a NullPointerException here instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAdapter());
  }
}
