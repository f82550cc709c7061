/*
 * Provides the list adapter from a ReceivablesModule, either through a Factory bound to one module
 * or through the static method the component calls.
 */
package com.dorsavex.erp.module.main.receiptInfo.receivables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivablesModule_ProvideReceivablesAdapterFactory implements Factory<ReceivablesAdapter> {
  private final ReceivablesModule module;

  public ReceivablesModule_ProvideReceivablesAdapterFactory(ReceivablesModule module) {
    this.module = module;
  }

  @Override
  public ReceivablesAdapter get() {
    return provideReceivablesAdapter(module);
  }

  public static ReceivablesModule_ProvideReceivablesAdapterFactory create(
      ReceivablesModule module) {
    return new ReceivablesModule_ProvideReceivablesAdapterFactory(module);
  }

  public static ReceivablesAdapter provideReceivablesAdapter(ReceivablesModule instance) {
    // A null result from the module's adapter method fails here with a NullPointerException
    // instead of reaching the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideReceivablesAdapter());
  }
}
