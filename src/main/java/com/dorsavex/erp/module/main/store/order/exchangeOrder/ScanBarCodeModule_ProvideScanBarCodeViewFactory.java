/*
 * Dagger factory that supplies ScanBarCodeContract.View by calling the module's provider method.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanBarCodeModule_ProvideScanBarCodeViewFactory implements Factory<ScanBarCodeContract.View> {
  private final ScanBarCodeModule module;

  public ScanBarCodeModule_ProvideScanBarCodeViewFactory(ScanBarCodeModule module) {
    this.module = module;
  }

  @Override
  public ScanBarCodeContract.View get() {
    return provideScanBarCodeView(module);
  }

  public static ScanBarCodeModule_ProvideScanBarCodeViewFactory create(ScanBarCodeModule module) {
    return new ScanBarCodeModule_ProvideScanBarCodeViewFactory(module);
  }

  public static ScanBarCodeContract.View provideScanBarCodeView(ScanBarCodeModule instance) {
    // A null view from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideScanBarCodeView());
  }
}
