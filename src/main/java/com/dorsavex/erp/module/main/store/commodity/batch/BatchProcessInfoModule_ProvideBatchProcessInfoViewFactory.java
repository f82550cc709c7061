/*
 * Supplies the screen's contract view by calling
 * BatchProcessInfoModule.provideBatchProcessInfoView. get and the static method give the same
 * result, and a null from the module throws instead of being passed on.
 */
package com.dorsavex.erp.module.main.store.commodity.batch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatchProcessInfoModule_ProvideBatchProcessInfoViewFactory
    implements Factory<BatchProcessInfoContract.View> {
  private final BatchProcessInfoModule module;

  public BatchProcessInfoModule_ProvideBatchProcessInfoViewFactory(
      BatchProcessInfoModule module) {
    this.module = module;
  }

  @Override
  public BatchProcessInfoContract.View get() {
    return provideBatchProcessInfoView(module);
  }

  public static BatchProcessInfoModule_ProvideBatchProcessInfoViewFactory create(
      BatchProcessInfoModule module) {
    return new BatchProcessInfoModule_ProvideBatchProcessInfoViewFactory(module);
  }

  public static BatchProcessInfoContract.View provideBatchProcessInfoView(
      BatchProcessInfoModule instance) {
    // The static form lets a component call the module without making this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideBatchProcessInfoView());
  }
}
