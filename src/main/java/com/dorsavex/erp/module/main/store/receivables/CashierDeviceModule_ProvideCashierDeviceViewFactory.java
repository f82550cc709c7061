/*
 * Supplies the CashierDeviceContract.View held by a CashierDeviceModule. It works either as a
 * Factory instance through get or through the static method that DaggerCashierDeviceComponent
 * calls directly.
 */
package com.dorsavex.erp.module.main.store.receivables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashierDeviceModule_ProvideCashierDeviceViewFactory implements Factory<CashierDeviceContract.View> {
  private final CashierDeviceModule module;

  public CashierDeviceModule_ProvideCashierDeviceViewFactory(CashierDeviceModule module) {
    this.module = module;
  }

  @Override
  public CashierDeviceContract.View get() {
    return provideCashierDeviceView(module);
  }

  public static CashierDeviceModule_ProvideCashierDeviceViewFactory create(
      CashierDeviceModule module) {
    return new CashierDeviceModule_ProvideCashierDeviceViewFactory(module);
  }

  public static CashierDeviceContract.View provideCashierDeviceView(CashierDeviceModule instance) {
    // Throws if the module returns null, so a null view never becomes the presenter's root view
    // through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideCashierDeviceView());
  }
}
