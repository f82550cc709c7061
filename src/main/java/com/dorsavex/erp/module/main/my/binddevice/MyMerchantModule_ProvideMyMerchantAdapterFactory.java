/*
 * Dagger factory for MyMerchantAdapter: get() forwards to the static provideMyMerchantAdapter,
 * which asks MyMerchantModule for the adapter and refuses a null result.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMerchantModule_ProvideMyMerchantAdapterFactory implements Factory<MyMerchantAdapter> {
  private final MyMerchantModule module;

  public MyMerchantModule_ProvideMyMerchantAdapterFactory(MyMerchantModule module) {
    this.module = module;
  }

  @Override
  public MyMerchantAdapter get() {
    // Calls the module on every get(); this class keeps no instance of its own.
    return provideMyMerchantAdapter(module);
  }

  public static MyMerchantModule_ProvideMyMerchantAdapterFactory create(MyMerchantModule module) {
    return new MyMerchantModule_ProvideMyMerchantAdapterFactory(module);
  }

  public static MyMerchantAdapter provideMyMerchantAdapter(MyMerchantModule module) {
    // A null return from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideMyMerchantAdapter());
  }
}
