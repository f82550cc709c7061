/*
 * Supplies the screen's SpecificationInfoAdapter from a SpecificationInfoModule. It does this
 * through get() or through the static providesAdapter that DaggerSpecificationInfoComponent calls
 * when it fills the activity.
 */
package com.dorsavex.erp.module.main.store.commodity.specificationinfo;

import com.dorsavex.erp.module.main.store.commodity.adapter.SpecificationInfoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecificationInfoModule_ProvidesAdapterFactory implements Factory<SpecificationInfoAdapter> {
  private final SpecificationInfoModule module;

  public SpecificationInfoModule_ProvidesAdapterFactory(SpecificationInfoModule module) {
    this.module = module;
  }

  @Override
  public SpecificationInfoAdapter get() {
    return providesAdapter(module);
  }

  public static SpecificationInfoModule_ProvidesAdapterFactory create(
      SpecificationInfoModule module) {
    return new SpecificationInfoModule_ProvidesAdapterFactory(module);
  }

  public static SpecificationInfoAdapter providesAdapter(SpecificationInfoModule instance) {
    // Each call asks the module again and throws a NullPointerException if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesAdapter());
  }
}
