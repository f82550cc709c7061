/*
 * Dagger factory that gets the cashier view from a CashierModule each time get is called.
 */
package com.dorsavex.erp.module.main.cashier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashierModule_ProvideCashierViewFactory implements Factory<CashierContract.View> {
  private final CashierModule module;

  public CashierModule_ProvideCashierViewFactory(CashierModule module) {
    this.module = module;
  }

  @Override
  public CashierContract.View get() {
    return provideCashierView(module);
  }

  public static CashierModule_ProvideCashierViewFactory create(CashierModule module) {
    return new CashierModule_ProvideCashierViewFactory(module);
  }

  /**
   * A null returned by the module is rejected with an exception rather than injected.
   */
  public static CashierContract.View provideCashierView(CashierModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCashierView());
  }
}
