/*
 * Supplies the BatchProcessingAdapter for injection by asking the held BatchProcessingModule for
 * it. get() goes through the static providesAdapter, which a component can also call directly
 * without creating this factory.
 */
package com.dorsavex.erp.module.main.store.commodity.batchprocessing;

import com.dorsavex.erp.module.main.store.commodity.adapter.BatchProcessingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatchProcessingModule_ProvidesAdapterFactory implements Factory<BatchProcessingAdapter> {
  private final BatchProcessingModule module;

  public BatchProcessingModule_ProvidesAdapterFactory(BatchProcessingModule module) {
    this.module = module;
  }

  @Override
  public BatchProcessingAdapter get() {
    return providesAdapter(module);
  }

  public static BatchProcessingModule_ProvidesAdapterFactory create(BatchProcessingModule module) {
    return new BatchProcessingModule_ProvidesAdapterFactory(module);
  }

  public static BatchProcessingAdapter providesAdapter(BatchProcessingModule instance) {
    // A null adapter from the module makes this throw, so the activity never receives a null
    // adapter through this path.
    return Preconditions.checkNotNullFromProvides(instance.providesAdapter());
  }
}
