/*
 * Supplies the AddWarehouseSelectCommoditiesContract.View for injection. Each get() call asks the
 * wrapped module again, and the static provide method rejects a null result from the module.
 */
package com.dorsavex.erp.module.main.store.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddWarehouseSelectCommoditiesModule_ProvideAddWarehouseSelectCommoditiesViewFactory implements Factory<AddWarehouseSelectCommoditiesContract.View> {
  private final AddWarehouseSelectCommoditiesModule module;

  public AddWarehouseSelectCommoditiesModule_ProvideAddWarehouseSelectCommoditiesViewFactory(AddWarehouseSelectCommoditiesModule module) {
    this.module = module;
  }

  @Override
  public AddWarehouseSelectCommoditiesContract.View get() {
    return provideAddWarehouseSelectCommoditiesView(module);
  }

  public static AddWarehouseSelectCommoditiesModule_ProvideAddWarehouseSelectCommoditiesViewFactory create(AddWarehouseSelectCommoditiesModule module) {
    return new AddWarehouseSelectCommoditiesModule_ProvideAddWarehouseSelectCommoditiesViewFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a missing
   * view fails here rather than later.
   */
  public static AddWarehouseSelectCommoditiesContract.View provideAddWarehouseSelectCommoditiesView(AddWarehouseSelectCommoditiesModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAddWarehouseSelectCommoditiesView());
  }
}
