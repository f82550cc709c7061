/*
 * Hands out the adapter that SystemModule provides. Both get() and the static provideSystemAdapter
 * call the module's provide method and turn a null result into an exception, so callers never
 * receive a null adapter.
 */
package com.dorsavex.erp.module.main.receiptInfo.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemModule_ProvideSystemAdapterFactory implements Factory<SystemAdapter> {
  private final SystemModule module;

  public SystemModule_ProvideSystemAdapterFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public SystemAdapter get() {
    return provideSystemAdapter(module);
  }

  public static SystemModule_ProvideSystemAdapterFactory create(SystemModule module) {
    return new SystemModule_ProvideSystemAdapterFactory(module);
  }

  public static SystemAdapter provideSystemAdapter(SystemModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSystemAdapter());
  }
}
