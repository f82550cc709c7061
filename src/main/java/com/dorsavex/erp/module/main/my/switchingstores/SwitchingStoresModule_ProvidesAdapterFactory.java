/*
 * Supplies the store list adapter by delegating to the module's providesAdapter. The component
 * calls the static providesAdapter directly, while get() exposes the same step as a Factory.
 */
package com.dorsavex.erp.module.main.my.switchingstores;

import com.dorsavex.erp.module.main.my.adapter.SwitchingStoresAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwitchingStoresModule_ProvidesAdapterFactory implements Factory<SwitchingStoresAdapter> {
  private final SwitchingStoresModule module;

  public SwitchingStoresModule_ProvidesAdapterFactory(SwitchingStoresModule module) {
    this.module = module;
  }

  @Override
  public SwitchingStoresAdapter get() {
    return providesAdapter(module);
  }

  public static SwitchingStoresModule_ProvidesAdapterFactory create(SwitchingStoresModule module) {
    return new SwitchingStoresModule_ProvidesAdapterFactory(module);
  }

  public static SwitchingStoresAdapter providesAdapter(SwitchingStoresModule instance) {
    // A null adapter from the module makes this throw at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesAdapter());
  }
}
