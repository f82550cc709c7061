/*
 * Supplies the exchange-order goods View contract for injection by calling the module's
 * provideSelectExchangeOrderGoodsView on each get(). Preconditions.checkNotNullFromProvides turns
 * a null from the module into an immediate failure at injection time, instead of leaving a null
 * view for the presenter.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectExchangeOrderGoodsModule_ProvideSelectExchangeOrderGoodsViewFactory implements Factory<SelectExchangeOrderGoodsContract.View> {
  /**
   * Holds no cached value, so each request goes back to this module.
   */
  private final SelectExchangeOrderGoodsModule module;

  public SelectExchangeOrderGoodsModule_ProvideSelectExchangeOrderGoodsViewFactory(SelectExchangeOrderGoodsModule module) {
    this.module = module;
  }

  @Override
  public SelectExchangeOrderGoodsContract.View get() {
    return provideSelectExchangeOrderGoodsView(module);
  }

  public static SelectExchangeOrderGoodsModule_ProvideSelectExchangeOrderGoodsViewFactory create(SelectExchangeOrderGoodsModule module) {
    return new SelectExchangeOrderGoodsModule_ProvideSelectExchangeOrderGoodsViewFactory(module);
  }

  public static SelectExchangeOrderGoodsContract.View provideSelectExchangeOrderGoodsView(SelectExchangeOrderGoodsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSelectExchangeOrderGoodsView());
  }
}
