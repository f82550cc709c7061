/*
 * Dagger factory that returns the view held by a ReceiptInfoModule. Each get() delegates to the
 * static provideReceiptInfoView, which calls the module's method and rejects a null result.
 */
package com.dorsavex.erp.module.main.receiptInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by the ReceiptInfoModule instance.
 */
public final class ReceiptInfoModule_ProvideReceiptInfoViewFactory implements Factory<ReceiptInfoContract.View> {
  private final ReceiptInfoModule module;

  public ReceiptInfoModule_ProvideReceiptInfoViewFactory(ReceiptInfoModule module) {
    this.module = module;
  }

  @Override
  public ReceiptInfoContract.View get() {
    return provideReceiptInfoView(module);
  }

  public static ReceiptInfoModule_ProvideReceiptInfoViewFactory create(ReceiptInfoModule module) {
    return new ReceiptInfoModule_ProvideReceiptInfoViewFactory(module);
  }

  public static ReceiptInfoContract.View provideReceiptInfoView(ReceiptInfoModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // module built with a null view fails here on first use.
    return Preconditions.checkNotNullFromProvides(instance.provideReceiptInfoView());
  }
}
