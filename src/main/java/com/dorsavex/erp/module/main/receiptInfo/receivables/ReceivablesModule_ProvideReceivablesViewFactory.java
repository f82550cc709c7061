/*
 * Provides the presenter's view from a ReceivablesModule, either through a Factory bound to one
 * module or through the static method the component calls.
 */
package com.dorsavex.erp.module.main.receiptInfo.receivables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivablesModule_ProvideReceivablesViewFactory implements Factory<ReceivablesContract.View> {
  private final ReceivablesModule module;

  public ReceivablesModule_ProvideReceivablesViewFactory(ReceivablesModule module) {
    this.module = module;
  }

  @Override
  public ReceivablesContract.View get() {
    return provideReceivablesView(module);
  }

  public static ReceivablesModule_ProvideReceivablesViewFactory create(ReceivablesModule module) {
    return new ReceivablesModule_ProvideReceivablesViewFactory(module);
  }

  public static ReceivablesContract.View provideReceivablesView(ReceivablesModule instance) {
    // A null view from the module fails here with a NullPointerException instead of being set on
    // the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideReceivablesView());
  }
}
