/*
 * Dagger factory that provides the UnionPayScanContract.View held by a UnionPayScanModule, either
 * through get() on the stored module or through the static providePosScanView.
 * checkNotNullFromProvides throws if the module returns null, so the module must be built with a
 * non-null view.
 */
package com.dorsavex.erp.app.view.posScan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnionPayScanModule_ProvidePosScanViewFactory implements Factory<UnionPayScanContract.View> {
  private final UnionPayScanModule module;

  public UnionPayScanModule_ProvidePosScanViewFactory(UnionPayScanModule module) {
    this.module = module;
  }

  @Override
  public UnionPayScanContract.View get() {
    return providePosScanView(module);
  }

  public static UnionPayScanModule_ProvidePosScanViewFactory create(UnionPayScanModule module) {
    return new UnionPayScanModule_ProvidePosScanViewFactory(module);
  }

  public static UnionPayScanContract.View providePosScanView(UnionPayScanModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePosScanView());
  }
}
