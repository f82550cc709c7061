/*
 * Dagger factory for MyMerchantContract.View: get() forwards to the static provideMyMerchantView,
 * which asks MyMerchantModule for the view and refuses a null result.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMerchantModule_ProvideMyMerchantViewFactory implements Factory<MyMerchantContract.View> {
  private final MyMerchantModule module;

  public MyMerchantModule_ProvideMyMerchantViewFactory(MyMerchantModule module) {
    this.module = module;
  }

  @Override
  public MyMerchantContract.View get() {
    // The module is queried on each call; nothing is cached in this class.
    return provideMyMerchantView(module);
  }

  public static MyMerchantModule_ProvideMyMerchantViewFactory create(MyMerchantModule module) {
    return new MyMerchantModule_ProvideMyMerchantViewFactory(module);
  }

  public static MyMerchantContract.View provideMyMerchantView(MyMerchantModule module) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideMyMerchantView());
  }
}
