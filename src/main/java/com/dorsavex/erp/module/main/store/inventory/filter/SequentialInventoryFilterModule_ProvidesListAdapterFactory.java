/*
 * Supplies the StatusAdapter for the filter fragment from the module, either through get() or
 * through the static providesListAdapter that the component calls directly.
 */
package com.dorsavex.erp.module.main.store.inventory.filter;

import com.dorsavex.erp.module.main.store.inventory.adapter.StatusAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SequentialInventoryFilterModule_ProvidesListAdapterFactory implements Factory<StatusAdapter> {
  private final SequentialInventoryFilterModule module;

  public SequentialInventoryFilterModule_ProvidesListAdapterFactory(
      SequentialInventoryFilterModule module) {
    this.module = module;
  }

  @Override
  public StatusAdapter get() {
    return providesListAdapter(module);
  }

  public static SequentialInventoryFilterModule_ProvidesListAdapterFactory create(
      SequentialInventoryFilterModule module) {
    return new SequentialInventoryFilterModule_ProvidesListAdapterFactory(module);
  }

  public static StatusAdapter providesListAdapter(SequentialInventoryFilterModule instance) {
    // Throws on a null adapter, so the fragment's mAdapter is never set to null by this path.
    return Preconditions.checkNotNullFromProvides(instance.providesListAdapter());
  }
}
