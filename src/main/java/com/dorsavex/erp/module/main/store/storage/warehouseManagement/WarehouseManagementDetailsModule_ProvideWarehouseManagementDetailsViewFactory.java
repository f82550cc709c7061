/*
 * Supplies the details screen's view to the dependency graph by asking
 * WarehouseManagementDetailsModule for it on each get().
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WarehouseManagementDetailsModule_ProvideWarehouseManagementDetailsViewFactory implements Factory<WarehouseManagementDetailsContract.View> {
  private final WarehouseManagementDetailsModule module;

  public WarehouseManagementDetailsModule_ProvideWarehouseManagementDetailsViewFactory(WarehouseManagementDetailsModule module) {
    this.module = module;
  }

  @Override
  public WarehouseManagementDetailsContract.View get() {
    return provideWarehouseManagementDetailsView(module);
  }

  public static WarehouseManagementDetailsModule_ProvideWarehouseManagementDetailsViewFactory create(WarehouseManagementDetailsModule module) {
    return new WarehouseManagementDetailsModule_ProvideWarehouseManagementDetailsViewFactory(module);
  }

  public static WarehouseManagementDetailsContract.View provideWarehouseManagementDetailsView(
      WarehouseManagementDetailsModule instance) {
    // Throws NullPointerException if the module's provider method returns null, so consumers of
    // the view never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideWarehouseManagementDetailsView());
  }
}
