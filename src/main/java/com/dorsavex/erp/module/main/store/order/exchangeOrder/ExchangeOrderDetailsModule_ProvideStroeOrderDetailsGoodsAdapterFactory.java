/*
 * Dagger factory for the StroeOrderDetailsGoodsAdapter bound in ExchangeOrderDetailsModule. The
 * module is captured once in the constructor, and every get() calls back into the module's provide
 * method instead of caching a result.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.module.main.store.order.adapter.StroeOrderDetailsGoodsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeOrderDetailsModule_ProvideStroeOrderDetailsGoodsAdapterFactory implements Factory<StroeOrderDetailsGoodsAdapter> {
  private final ExchangeOrderDetailsModule module;

  public ExchangeOrderDetailsModule_ProvideStroeOrderDetailsGoodsAdapterFactory(
      ExchangeOrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public StroeOrderDetailsGoodsAdapter get() {
    return provideStroeOrderDetailsGoodsAdapter(module);
  }

  public static ExchangeOrderDetailsModule_ProvideStroeOrderDetailsGoodsAdapterFactory create(
      ExchangeOrderDetailsModule module) {
    return new ExchangeOrderDetailsModule_ProvideStroeOrderDetailsGoodsAdapterFactory(module);
  }

  public static StroeOrderDetailsGoodsAdapter provideStroeOrderDetailsGoodsAdapter(
      ExchangeOrderDetailsModule module) {
    // A null from the module fails here with a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.provideStroeOrderDetailsGoodsAdapter());
  }
}
