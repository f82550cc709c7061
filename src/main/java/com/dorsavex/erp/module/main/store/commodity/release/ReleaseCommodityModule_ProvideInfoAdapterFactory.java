/*
 * Supplies ReleaseCommodityInfoAdapter by calling ReleaseCommodityModule.provideInfoAdapter. get()
 * and the static helper share one path, so callers may use either a factory instance or the static
 * form.
 */
package com.dorsavex.erp.module.main.store.commodity.release;

import com.dorsavex.erp.module.main.store.commodity.adapter.ReleaseCommodityInfoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseCommodityModule_ProvideInfoAdapterFactory implements Factory<ReleaseCommodityInfoAdapter> {
  private final ReleaseCommodityModule module;

  public ReleaseCommodityModule_ProvideInfoAdapterFactory(ReleaseCommodityModule module) {
    this.module = module;
  }

  @Override
  public ReleaseCommodityInfoAdapter get() {
    return provideInfoAdapter(module);
  }

  public static ReleaseCommodityModule_ProvideInfoAdapterFactory create(
      ReleaseCommodityModule module) {
    return new ReleaseCommodityModule_ProvideInfoAdapterFactory(module);
  }

  public static ReleaseCommodityInfoAdapter provideInfoAdapter(ReleaseCommodityModule instance) {
    // A null result from the module is turned into a NullPointerException here. The module is
    // consulted again on each call, so how many instances exist depends on its provide method.
    return Preconditions.checkNotNullFromProvides(instance.provideInfoAdapter());
  }
}
