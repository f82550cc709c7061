/*
 * Supplies the screen's view from a SubmitStorageModule, through get() or the static method the
 * component uses. Both paths call the module's provideSubmitStorageView on every request and
 * reject a null result with a NullPointerException.
 */
package com.dorsavex.erp.module.main.store.storage.submitstorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitStorageModule_ProvideSubmitStorageViewFactory implements Factory<SubmitStorageContract.View> {
  private final SubmitStorageModule module;

  public SubmitStorageModule_ProvideSubmitStorageViewFactory(SubmitStorageModule module) {
    this.module = module;
  }

  @Override
  public SubmitStorageContract.View get() {
    return provideSubmitStorageView(module);
  }

  public static SubmitStorageModule_ProvideSubmitStorageViewFactory create(
      SubmitStorageModule module) {
    return new SubmitStorageModule_ProvideSubmitStorageViewFactory(module);
  }

  /**
   * The presenter's root view comes from here when the component builds it.
   */
  public static SubmitStorageContract.View provideSubmitStorageView(SubmitStorageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitStorageView());
  }
}
