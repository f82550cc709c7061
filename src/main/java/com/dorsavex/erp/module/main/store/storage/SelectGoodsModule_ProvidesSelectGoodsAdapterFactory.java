/*
 * Supplies a SelectGoodsAdapter from a SelectGoodsModule. Callers can use a Factory instance
 * through get, or the static providesSelectGoodsAdapter, which DaggerSelectGoodsComponent calls
 * when it injects the activity.
 */
package com.dorsavex.erp.module.main.store.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectGoodsModule_ProvidesSelectGoodsAdapterFactory implements Factory<SelectGoodsAdapter> {
  private final SelectGoodsModule module;

  public SelectGoodsModule_ProvidesSelectGoodsAdapterFactory(SelectGoodsModule module) {
    this.module = module;
  }

  @Override
  public SelectGoodsAdapter get() {
    return providesSelectGoodsAdapter(module);
  }

  public static SelectGoodsModule_ProvidesSelectGoodsAdapterFactory create(
      SelectGoodsModule module) {
    return new SelectGoodsModule_ProvidesSelectGoodsAdapterFactory(module);
  }

  /**
   * Whether each call gets a new adapter depends on the module's method; this wrapper only adds a
   * null check that throws a NullPointerException.
   */
  public static SelectGoodsAdapter providesSelectGoodsAdapter(SelectGoodsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSelectGoodsAdapter());
  }
}
