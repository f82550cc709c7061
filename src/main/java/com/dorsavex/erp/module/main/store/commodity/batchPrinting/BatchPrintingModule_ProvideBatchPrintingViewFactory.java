/*
 * Wraps BatchPrintingModule's view-providing method as a factory. Both get and the static
 * provideBatchPrintingView call the module and throw when it returns null, so a null view is never
 * handed on.
 */
package com.dorsavex.erp.module.main.store.commodity.batchPrinting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatchPrintingModule_ProvideBatchPrintingViewFactory implements Factory<BatchPrintingContract.View> {
  // The module passed in decides which view every get returns.
  private final BatchPrintingModule module;

  public BatchPrintingModule_ProvideBatchPrintingViewFactory(BatchPrintingModule module) {
    this.module = module;
  }

  @Override
  public BatchPrintingContract.View get() {
    return provideBatchPrintingView(module);
  }

  public static BatchPrintingModule_ProvideBatchPrintingViewFactory create(
      BatchPrintingModule module) {
    return new BatchPrintingModule_ProvideBatchPrintingViewFactory(module);
  }

  public static BatchPrintingContract.View provideBatchPrintingView(BatchPrintingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBatchPrintingView());
  }
}
