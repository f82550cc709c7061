/*
 * Supplies the AddWarehouseAdapter from a SubmitStorageModule, either through get() on a factory
 * instance or through the static method that the component calls directly. Both paths call the
 * module's provideAddWarehouseAdapter on every request. A null result is rejected with a
 * NullPointerException.
 */
package com.dorsavex.erp.module.main.store.storage.submitstorage;

import com.dorsavex.erp.module.main.store.storage.AddWarehouseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitStorageModule_ProvideAddWarehouseAdapterFactory implements Factory<AddWarehouseAdapter> {
  private final SubmitStorageModule module;

  public SubmitStorageModule_ProvideAddWarehouseAdapterFactory(SubmitStorageModule module) {
    this.module = module;
  }

  @Override
  public AddWarehouseAdapter get() {
    return provideAddWarehouseAdapter(module);
  }

  public static SubmitStorageModule_ProvideAddWarehouseAdapterFactory create(
      SubmitStorageModule module) {
    return new SubmitStorageModule_ProvideAddWarehouseAdapterFactory(module);
  }

  /**
   * Static so the component can call it without creating a factory; get() also delegates here.
   */
  public static AddWarehouseAdapter provideAddWarehouseAdapter(SubmitStorageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddWarehouseAdapter());
  }
}
