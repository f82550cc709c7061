/*
 * Wraps StoreOrderTabModule's ExchangeAdapter method as a Dagger Factory; both get() and the
 * static method call into the module on every request.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.module.main.store.order.adapter.ExchangeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreOrderTabModule_ProvideExchangeAdapterFactory
    implements Factory<ExchangeAdapter> {
  private final StoreOrderTabModule module;

  public StoreOrderTabModule_ProvideExchangeAdapterFactory(StoreOrderTabModule module) {
    this.module = module;
  }

  @Override
  public ExchangeAdapter get() {
    return provideExchangeAdapter(module);
  }

  public static StoreOrderTabModule_ProvideExchangeAdapterFactory create(
      StoreOrderTabModule module) {
    return new StoreOrderTabModule_ProvideExchangeAdapterFactory(module);
  }

  public static ExchangeAdapter provideExchangeAdapter(StoreOrderTabModule instance) {
    // Null from the module is rejected here by throwing, so consumers never receive a null
    // adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeAdapter());
  }
}
