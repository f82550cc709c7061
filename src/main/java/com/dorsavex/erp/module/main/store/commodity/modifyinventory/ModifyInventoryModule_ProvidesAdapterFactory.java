/*
 * Supplies the list adapter by asking the module. get() and the static method give the same
 * result, and the component calls the static form when injecting the activity.
 */
package com.dorsavex.erp.module.main.store.commodity.modifyinventory;

import com.dorsavex.erp.module.main.store.commodity.adapter.ModifyInventoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyInventoryModule_ProvidesAdapterFactory implements Factory<ModifyInventoryAdapter> {
  private final ModifyInventoryModule module;

  public ModifyInventoryModule_ProvidesAdapterFactory(ModifyInventoryModule module) {
    this.module = module;
  }

  @Override
  public ModifyInventoryAdapter get() {
    return providesAdapter(module);
  }

  public static ModifyInventoryModule_ProvidesAdapterFactory create(ModifyInventoryModule module) {
    return new ModifyInventoryModule_ProvidesAdapterFactory(module);
  }

  public static ModifyInventoryAdapter providesAdapter(ModifyInventoryModule instance) {
    // Throws NullPointerException if the module returns null, so the activity never receives a
    // null adapter.
    return Preconditions.checkNotNullFromProvides(instance.providesAdapter());
  }
}
