/*
 * Dagger factory for the module's view provider. Both get and the static method call the module
 * and reject a null result.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFunModule_ProvideStoreFunViewFactory implements Factory<StoreFunContract.View> {
  private final StoreFunModule module;

  public StoreFunModule_ProvideStoreFunViewFactory(StoreFunModule module) {
    this.module = module;
  }

  @Override
  public StoreFunContract.View get() {
    return provideStoreFunView(module);
  }

  public static StoreFunModule_ProvideStoreFunViewFactory create(StoreFunModule module) {
    return new StoreFunModule_ProvideStoreFunViewFactory(module);
  }

  public static StoreFunContract.View provideStoreFunView(StoreFunModule instance) {
    // checkNotNullFromProvides throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFunView());
  }
}
