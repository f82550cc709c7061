/*
 * Supplies the batch-processing screen's view contract for injection by asking the held
 * BatchProcessingModule for it. get() and the static provideBatchProcessingView take the same
 * path, so a caller can use either the instance or the static form.
 */
package com.dorsavex.erp.module.main.store.commodity.batchprocessing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatchProcessingModule_ProvideBatchProcessingViewFactory implements Factory<BatchProcessingContract.View> {
  private final BatchProcessingModule module;

  public BatchProcessingModule_ProvideBatchProcessingViewFactory(BatchProcessingModule module) {
    this.module = module;
  }

  @Override
  public BatchProcessingContract.View get() {
    return provideBatchProcessingView(module);
  }

  public static BatchProcessingModule_ProvideBatchProcessingViewFactory create(
      BatchProcessingModule module) {
    return new BatchProcessingModule_ProvideBatchProcessingViewFactory(module);
  }

  public static BatchProcessingContract.View provideBatchProcessingView(
      BatchProcessingModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a missing view fails at
    // injection time and not at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideBatchProcessingView());
  }
}
