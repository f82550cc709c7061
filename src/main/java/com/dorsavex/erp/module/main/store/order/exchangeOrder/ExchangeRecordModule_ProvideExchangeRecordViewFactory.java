/*
 * Dagger factory that supplies ExchangeRecordContract.View by asking ExchangeRecordModule for it
 * on every get(), with no caching of its own. A null from the module is rejected with a
 * NullPointerException before it reaches any consumer.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeRecordModule_ProvideExchangeRecordViewFactory implements Factory<ExchangeRecordContract.View> {
  private final ExchangeRecordModule module;

  public ExchangeRecordModule_ProvideExchangeRecordViewFactory(ExchangeRecordModule module) {
    this.module = module;
  }

  @Override
  public ExchangeRecordContract.View get() {
    return provideExchangeRecordView(module);
  }

  public static ExchangeRecordModule_ProvideExchangeRecordViewFactory create(
      ExchangeRecordModule module) {
    return new ExchangeRecordModule_ProvideExchangeRecordViewFactory(module);
  }

  public static ExchangeRecordContract.View provideExchangeRecordView(ExchangeRecordModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideExchangeRecordView());
  }
}
