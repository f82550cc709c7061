/*
 * Supplies the warehouse filter fragment's view to the dependency graph by asking
 * WarehouseManagementFilterModule for it each time get() is called.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WarehouseManagementFilterModule_ProvideWarehouseFilterViewFactory implements Factory<WarehouseManagementFilterContract.View> {
  private final WarehouseManagementFilterModule module;

  public WarehouseManagementFilterModule_ProvideWarehouseFilterViewFactory(WarehouseManagementFilterModule module) {
    this.module = module;
  }

  @Override
  public WarehouseManagementFilterContract.View get() {
    return provideWarehouseFilterView(module);
  }

  public static WarehouseManagementFilterModule_ProvideWarehouseFilterViewFactory create(
      WarehouseManagementFilterModule module) {
    return new WarehouseManagementFilterModule_ProvideWarehouseFilterViewFactory(module);
  }

  public static WarehouseManagementFilterContract.View provideWarehouseFilterView(
      WarehouseManagementFilterModule instance) {
    // Throws NullPointerException if the module returns null, so the presenter is never injected
    // with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideWarehouseFilterView());
  }
}
