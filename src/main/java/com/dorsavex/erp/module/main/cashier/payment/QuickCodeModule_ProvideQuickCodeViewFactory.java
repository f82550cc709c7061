/*
 * Supplies the QuickCodeContract.View held by a QuickCodeModule to the dependency graph by
 * delegating to the module's provideQuickCodeView.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickCodeModule_ProvideQuickCodeViewFactory implements Factory<QuickCodeContract.View> {
  private final QuickCodeModule module;

  public QuickCodeModule_ProvideQuickCodeViewFactory(QuickCodeModule module) {
    this.module = module;
  }

  @Override
  public QuickCodeContract.View get() {
    return provideQuickCodeView(module);
  }

  public static QuickCodeModule_ProvideQuickCodeViewFactory create(QuickCodeModule module) {
    return new QuickCodeModule_ProvideQuickCodeViewFactory(module);
  }

  public static QuickCodeContract.View provideQuickCodeView(QuickCodeModule instance) {
    // A null returned by the module is rejected here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideQuickCodeView());
  }
}
