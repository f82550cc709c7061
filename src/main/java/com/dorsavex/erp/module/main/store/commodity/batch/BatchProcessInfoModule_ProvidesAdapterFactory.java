/*
 * Supplies the list adapter for the batch screen by calling BatchProcessInfoModule.providesAdapter
 * on each get, so any reuse is up to the module. A null result throws instead of reaching the
 * activity.
 */
package com.dorsavex.erp.module.main.store.commodity.batch;

import com.dorsavex.erp.module.main.store.commodity.adapter.BatchSpecificationInfoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatchProcessInfoModule_ProvidesAdapterFactory
    implements Factory<BatchSpecificationInfoAdapter> {
  private final BatchProcessInfoModule module;

  public BatchProcessInfoModule_ProvidesAdapterFactory(BatchProcessInfoModule module) {
    this.module = module;
  }

  @Override
  public BatchSpecificationInfoAdapter get() {
    return providesAdapter(module);
  }

  public static BatchProcessInfoModule_ProvidesAdapterFactory create(
      BatchProcessInfoModule module) {
    return new BatchProcessInfoModule_ProvidesAdapterFactory(module);
  }

  /**
   * Static entry point, so a component can use the module without a factory instance.
   */
  public static BatchSpecificationInfoAdapter providesAdapter(BatchProcessInfoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAdapter());
  }
}
