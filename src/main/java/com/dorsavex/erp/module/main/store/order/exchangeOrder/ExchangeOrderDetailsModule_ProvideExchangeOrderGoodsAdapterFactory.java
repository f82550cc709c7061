/*
 * Dagger factory that hands out the ExchangeOrderGoodsAdapter supplied by an
 * ExchangeOrderDetailsModule. Both get() and the static provide method delegate to the module's
 * own provide method, so each call yields whatever the module returns at that moment.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeOrderDetailsModule_ProvideExchangeOrderGoodsAdapterFactory implements Factory<ExchangeOrderGoodsAdapter> {
  private final ExchangeOrderDetailsModule module;

  public ExchangeOrderDetailsModule_ProvideExchangeOrderGoodsAdapterFactory(ExchangeOrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public ExchangeOrderGoodsAdapter get() {
    return provideExchangeOrderGoodsAdapter(module);
  }

  public static ExchangeOrderDetailsModule_ProvideExchangeOrderGoodsAdapterFactory create(ExchangeOrderDetailsModule module) {
    return new ExchangeOrderDetailsModule_ProvideExchangeOrderGoodsAdapterFactory(module);
  }

  public static ExchangeOrderGoodsAdapter provideExchangeOrderGoodsAdapter(ExchangeOrderDetailsModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // adapter is not handed to the consumer.
    return Preconditions.checkNotNullFromProvides(module.provideExchangeOrderGoodsAdapter());
  }
}
