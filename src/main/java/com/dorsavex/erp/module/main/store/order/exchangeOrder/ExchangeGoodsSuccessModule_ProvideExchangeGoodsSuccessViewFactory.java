/*
 * Dagger factory that gets the success screen's view from a module instance; get delegates to the
 * static provide method, which asks the module and rejects a null result.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeGoodsSuccessModule_ProvideExchangeGoodsSuccessViewFactory implements Factory<ExchangeGoodsSuccessContract.View> {
  private final ExchangeGoodsSuccessModule module;

  public ExchangeGoodsSuccessModule_ProvideExchangeGoodsSuccessViewFactory(ExchangeGoodsSuccessModule module) {
    this.module = module;
  }

  @Override
  public ExchangeGoodsSuccessContract.View get() {
    return provideExchangeGoodsSuccessView(module);
  }

  public static ExchangeGoodsSuccessModule_ProvideExchangeGoodsSuccessViewFactory create(ExchangeGoodsSuccessModule module) {
    return new ExchangeGoodsSuccessModule_ProvideExchangeGoodsSuccessViewFactory(module);
  }

  public static ExchangeGoodsSuccessContract.View provideExchangeGoodsSuccessView(ExchangeGoodsSuccessModule instance) {
    // Throws NullPointerException if the module was built with a null view, instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeGoodsSuccessView());
  }
}
