/*
 * Dagger factory that supplies the InventorylogAdapter by asking the module for it. It rejects a
 * null result.
 */
package com.dorsavex.erp.module.main.store.inventory.editinventory;

import com.dorsavex.erp.module.main.store.inventory.adapter.InventorylogAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditInventoryModule_ProvidesAdapterFactory implements Factory<InventorylogAdapter> {
  private final EditInventoryModule module;

  public EditInventoryModule_ProvidesAdapterFactory(EditInventoryModule module) {
    this.module = module;
  }

  @Override
  public InventorylogAdapter get() {
    return providesAdapter(module);
  }

  public static EditInventoryModule_ProvidesAdapterFactory create(EditInventoryModule module) {
    return new EditInventoryModule_ProvidesAdapterFactory(module);
  }

  /**
   * Throws NullPointerException if module.providesAdapter returns null.
   */
  public static InventorylogAdapter providesAdapter(EditInventoryModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesAdapter());
  }
}
