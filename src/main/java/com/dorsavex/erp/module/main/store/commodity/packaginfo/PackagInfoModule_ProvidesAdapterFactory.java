/*
 * Supplies a PackagInfoAdapter from a PackagInfoModule. It works through get() as a Factory, or
 * through the static providesAdapter that the component calls. Each call asks the module again,
 * and a null result throws NullPointerException.
 */
package com.dorsavex.erp.module.main.store.commodity.packaginfo;

import com.dorsavex.erp.module.main.store.commodity.adapter.PackagInfoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackagInfoModule_ProvidesAdapterFactory implements Factory<PackagInfoAdapter> {
  private final PackagInfoModule module;

  public PackagInfoModule_ProvidesAdapterFactory(PackagInfoModule module) {
    this.module = module;
  }

  @Override
  public PackagInfoAdapter get() {
    return providesAdapter(module);
  }

  public static PackagInfoModule_ProvidesAdapterFactory create(PackagInfoModule module) {
    return new PackagInfoModule_ProvidesAdapterFactory(module);
  }

  public static PackagInfoAdapter providesAdapter(PackagInfoModule module) {
    // The module is called on every request, so this method keeps no instance between calls.
    return Preconditions.checkNotNullFromProvides(module.providesAdapter());
  }
}
