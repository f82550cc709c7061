/*
 * Dagger factory that supplies the store payment view by asking StorePaymentManagementModule for
 * it. get() and the static provide method follow one path, and a null from the module becomes an
 * exception rather than a returned value.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorePaymentManagementModule_ProvideStorePaymentManagementViewFactory implements Factory<StorePaymentManagementContract.View> {
  private final StorePaymentManagementModule module;

  public StorePaymentManagementModule_ProvideStorePaymentManagementViewFactory(
      StorePaymentManagementModule module) {
    this.module = module;
  }

  @Override
  public StorePaymentManagementContract.View get() {
    return provideStorePaymentManagementView(module);
  }

  public static StorePaymentManagementModule_ProvideStorePaymentManagementViewFactory create(
      StorePaymentManagementModule module) {
    return new StorePaymentManagementModule_ProvideStorePaymentManagementViewFactory(module);
  }

  public static StorePaymentManagementContract.View provideStorePaymentManagementView(
      StorePaymentManagementModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module's provide method
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStorePaymentManagementView());
  }
}
