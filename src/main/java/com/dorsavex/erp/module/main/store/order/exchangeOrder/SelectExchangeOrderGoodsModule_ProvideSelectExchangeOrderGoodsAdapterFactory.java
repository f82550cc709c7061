/*
 * Supplies the exchange-order goods adapter for injection. Both get() and the static provide
 * method call the module's provideSelectExchangeOrderGoodsAdapter. A null result is rejected by
 * Preconditions.checkNotNullFromProvides, so a module that returns null fails when the adapter is
 * requested rather than later, when the adapter is first used.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectExchangeOrderGoodsModule_ProvideSelectExchangeOrderGoodsAdapterFactory implements Factory<SelectExchangeOrderGoodsAdapter> {
  /**
   * The factory keeps no result of its own, so each get() calls this module again.
   */
  private final SelectExchangeOrderGoodsModule module;

  public SelectExchangeOrderGoodsModule_ProvideSelectExchangeOrderGoodsAdapterFactory(SelectExchangeOrderGoodsModule module) {
    this.module = module;
  }

  @Override
  public SelectExchangeOrderGoodsAdapter get() {
    return provideSelectExchangeOrderGoodsAdapter(module);
  }

  public static SelectExchangeOrderGoodsModule_ProvideSelectExchangeOrderGoodsAdapterFactory create(SelectExchangeOrderGoodsModule module) {
    return new SelectExchangeOrderGoodsModule_ProvideSelectExchangeOrderGoodsAdapterFactory(module);
  }

  public static SelectExchangeOrderGoodsAdapter provideSelectExchangeOrderGoodsAdapter(SelectExchangeOrderGoodsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSelectExchangeOrderGoodsAdapter());
  }
}
