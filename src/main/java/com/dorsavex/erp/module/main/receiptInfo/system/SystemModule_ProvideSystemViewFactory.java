/*
 * Hands out the view that SystemModule provides for the presenter. Each get() calls the module
 * again. A null from the module raises a NullPointerException here instead of reaching the
 * presenter.
 */
package com.dorsavex.erp.module.main.receiptInfo.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemModule_ProvideSystemViewFactory implements Factory<SystemContract.View> {
  private final SystemModule module;

  public SystemModule_ProvideSystemViewFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public SystemContract.View get() {
    return provideSystemView(module);
  }

  public static SystemModule_ProvideSystemViewFactory create(SystemModule module) {
    return new SystemModule_ProvideSystemViewFactory(module);
  }

  public static SystemContract.View provideSystemView(SystemModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSystemView());
  }
}
