/*
 * Exposes MarketingModule's adapter method as a provider. get() and the static
 * provideMarketingAdapter both call the module on every use, so each call yields whatever the
 * module returns at that time.
 */
package com.dorsavex.erp.module.main.store.marketing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketingModule_ProvideMarketingAdapterFactory implements Factory<MarketingAdapter> {
  private final MarketingModule module;

  public MarketingModule_ProvideMarketingAdapterFactory(MarketingModule module) {
    this.module = module;
  }

  @Override
  public MarketingAdapter get() {
    return provideMarketingAdapter(module);
  }

  public static MarketingModule_ProvideMarketingAdapterFactory create(MarketingModule module) {
    return new MarketingModule_ProvideMarketingAdapterFactory(module);
  }

  public static MarketingAdapter provideMarketingAdapter(MarketingModule module) {
    // A null from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideMarketingAdapter());
  }
}
