/*
 * Supplies the SelectCommoditiesAdapter to Dagger by calling provideChoiceCommoditiesAdapter on
 * the module held since construction.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCommoditiesModule_ProvideChoiceCommoditiesAdapterFactory implements Factory<SelectCommoditiesAdapter> {
  private final SelectCommoditiesModule module;

  public SelectCommoditiesModule_ProvideChoiceCommoditiesAdapterFactory(
      SelectCommoditiesModule module) {
    this.module = module;
  }

  @Override
  public SelectCommoditiesAdapter get() {
    return provideChoiceCommoditiesAdapter(module);
  }

  public static SelectCommoditiesModule_ProvideChoiceCommoditiesAdapterFactory create(
      SelectCommoditiesModule module) {
    return new SelectCommoditiesModule_ProvideChoiceCommoditiesAdapterFactory(module);
  }

  public static SelectCommoditiesAdapter provideChoiceCommoditiesAdapter(
      SelectCommoditiesModule instance) {
    // Whether each call yields a new adapter depends on the module method. A null result is turned
    // into a NullPointerException here instead of reaching the injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideChoiceCommoditiesAdapter());
  }
}
