/*
 * Supplies the screen's list adapter from the module. Both get and the static providesListAdapter
 * call the module's providesListAdapter. A null result makes checkNotNullFromProvides throw.
 */
package com.dorsavex.erp.module.main.store.inventory.sequentialinventory;

import com.dorsavex.erp.module.main.store.inventory.adapter.SequentialInventoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SequentialInventoryModule_ProvidesListAdapterFactory implements Factory<SequentialInventoryAdapter> {
  private final SequentialInventoryModule module;

  public SequentialInventoryModule_ProvidesListAdapterFactory(SequentialInventoryModule module) {
    this.module = module;
  }

  @Override
  public SequentialInventoryAdapter get() {
    return providesListAdapter(module);
  }

  public static SequentialInventoryModule_ProvidesListAdapterFactory create(
      SequentialInventoryModule module) {
    return new SequentialInventoryModule_ProvidesListAdapterFactory(module);
  }

  public static SequentialInventoryAdapter providesListAdapter(
      SequentialInventoryModule instance) {
    // Calls the module each time, so whether adapters are shared depends only on the module's own
    // method.
    return Preconditions.checkNotNullFromProvides(instance.providesListAdapter());
  }
}
