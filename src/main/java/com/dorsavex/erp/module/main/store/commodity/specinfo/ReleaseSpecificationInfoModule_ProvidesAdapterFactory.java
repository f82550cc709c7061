/*
 * Supplies the list adapter from the module, either through a Factory instance's get or through
 * the static method the component calls directly. checkNotNullFromProvides throws if the module's
 * providesAdapter returns null, so injection fails instead of leaving the activity with a null
 * adapter.
 */
package com.dorsavex.erp.module.main.store.commodity.specinfo;

import com.dorsavex.erp.module.main.store.commodity.adapter.ReleaseSpecificationInfoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseSpecificationInfoModule_ProvidesAdapterFactory implements Factory<ReleaseSpecificationInfoAdapter> {
  private final ReleaseSpecificationInfoModule module;

  public ReleaseSpecificationInfoModule_ProvidesAdapterFactory(ReleaseSpecificationInfoModule module) {
    this.module = module;
  }

  @Override
  public ReleaseSpecificationInfoAdapter get() {
    return providesAdapter(module);
  }

  public static ReleaseSpecificationInfoModule_ProvidesAdapterFactory create(
      ReleaseSpecificationInfoModule module) {
    return new ReleaseSpecificationInfoModule_ProvidesAdapterFactory(module);
  }

  public static ReleaseSpecificationInfoAdapter providesAdapter(
      ReleaseSpecificationInfoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAdapter());
  }
}
