/*
 * Dagger factory for the StoreOrderTabAdapter bound in ExchangeRecordModule, which the record
 * screen uses for its list. Both get() and the static provide method call the module each time and
 * reject a null result with a NullPointerException.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.module.main.store.order.adapter.StoreOrderTabAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeRecordModule_ProvideStoreOrderTabAdapterFactory implements Factory<StoreOrderTabAdapter> {
  private final ExchangeRecordModule module;

  public ExchangeRecordModule_ProvideStoreOrderTabAdapterFactory(ExchangeRecordModule module) {
    this.module = module;
  }

  @Override
  public StoreOrderTabAdapter get() {
    return provideStoreOrderTabAdapter(module);
  }

  public static ExchangeRecordModule_ProvideStoreOrderTabAdapterFactory create(
      ExchangeRecordModule module) {
    return new ExchangeRecordModule_ProvideStoreOrderTabAdapterFactory(module);
  }

  public static StoreOrderTabAdapter provideStoreOrderTabAdapter(ExchangeRecordModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideStoreOrderTabAdapter());
  }
}
