/*
 * Adapts WarehouseManagementModule.provideWarehouseView() to the Factory interface, so a caller
 * can get the warehouse view from an instance's get() or from the static provideWarehouseView
 * helper without building a factory.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WarehouseManagementModule_ProvideWarehouseViewFactory implements Factory<WarehouseManagementContract.View> {
  private final WarehouseManagementModule module;

  public WarehouseManagementModule_ProvideWarehouseViewFactory(WarehouseManagementModule module) {
    this.module = module;
  }

  @Override
  public WarehouseManagementContract.View get() {
    return provideWarehouseView(module);
  }

  public static WarehouseManagementModule_ProvideWarehouseViewFactory create(
      WarehouseManagementModule module) {
    return new WarehouseManagementModule_ProvideWarehouseViewFactory(module);
  }

  public static WarehouseManagementContract.View provideWarehouseView(
      WarehouseManagementModule instance) {
    // A null return from the module method throws here rather than being passed on to whatever
    // receives the view.
    return Preconditions.checkNotNullFromProvides(instance.provideWarehouseView());
  }
}
