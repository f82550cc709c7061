/*
 * Supplies the list screen's view by delegating every get() to the module's
 * providePreAuthCompleteView. A null result from the module raises an error instead of being
 * injected. The module is fixed at construction, so every call goes to the same module instance.
 */
package com.dorsavex.erp.module.main.store.preauth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreAuthListModule_ProvidePreAuthCompleteViewFactory implements Factory<PreAuthListContract.View> {
  private final PreAuthListModule module;

  public PreAuthListModule_ProvidePreAuthCompleteViewFactory(PreAuthListModule module) {
    this.module = module;
  }

  @Override
  public PreAuthListContract.View get() {
    return providePreAuthCompleteView(module);
  }

  public static PreAuthListModule_ProvidePreAuthCompleteViewFactory create(PreAuthListModule module) {
    return new PreAuthListModule_ProvidePreAuthCompleteViewFactory(module);
  }

  public static PreAuthListContract.View providePreAuthCompleteView(PreAuthListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreAuthCompleteView());
  }
}
