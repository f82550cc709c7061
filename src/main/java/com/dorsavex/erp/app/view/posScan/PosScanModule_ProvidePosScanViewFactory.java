/*
 * Dagger factory that provides the PosScanContract.View held by a PosScanModule, either through
 * get() on the stored module or through the static providePosScanView. checkNotNullFromProvides
 * throws when the module returns null.
 */
package com.dorsavex.erp.app.view.posScan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PosScanModule_ProvidePosScanViewFactory implements Factory<PosScanContract.View> {
  private final PosScanModule module;

  public PosScanModule_ProvidePosScanViewFactory(PosScanModule module) {
    this.module = module;
  }

  @Override
  public PosScanContract.View get() {
    return providePosScanView(module);
  }

  public static PosScanModule_ProvidePosScanViewFactory create(PosScanModule module) {
    return new PosScanModule_ProvidePosScanViewFactory(module);
  }

  public static PosScanContract.View providePosScanView(PosScanModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePosScanView());
  }
}
