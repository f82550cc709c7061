/*
 * Provides the contract View for injection by asking SuccessfulReceiptModule for it. create wraps
 * a module in a factory, and get delegates to the static provider, which throws if the module
 * returns null.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuccessfulReceiptModule_ProvideSuccessfulReceiptViewFactory implements Factory<SuccessfulReceiptContract.View> {
  private final SuccessfulReceiptModule module;

  public SuccessfulReceiptModule_ProvideSuccessfulReceiptViewFactory(SuccessfulReceiptModule module) {
    this.module = module;
  }

  @Override
  public SuccessfulReceiptContract.View get() {
    return provideSuccessfulReceiptView(module);
  }

  public static SuccessfulReceiptModule_ProvideSuccessfulReceiptViewFactory create(
      SuccessfulReceiptModule module) {
    return new SuccessfulReceiptModule_ProvideSuccessfulReceiptViewFactory(module);
  }

  public static SuccessfulReceiptContract.View provideSuccessfulReceiptView(
      SuccessfulReceiptModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSuccessfulReceiptView());
  }
}
