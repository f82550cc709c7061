/*
 * Supplies the ScanContract.View from a ScanModule, either through get on an instance or through
 * the static provideScanView. If the module's provider method returns null, an error is raised and
 * the null is not passed on.
 */
package com.dorsavex.erp.module.main.shopping.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanModule_ProvideScanViewFactory implements Factory<ScanContract.View> {
  private final ScanModule module;

  public ScanModule_ProvideScanViewFactory(ScanModule module) {
    this.module = module;
  }

  @Override
  public ScanContract.View get() {
    return provideScanView(module);
  }

  public static ScanModule_ProvideScanViewFactory create(ScanModule module) {
    return new ScanModule_ProvideScanViewFactory(module);
  }

  public static ScanContract.View provideScanView(ScanModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScanView());
  }
}
