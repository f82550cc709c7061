/*
 * Exposes MarketingModule's view method as a provider. DaggerMarketingComponent calls the static
 * provideMarketingView to get the root view it sets on each new MarketingPresenter.
 */
package com.dorsavex.erp.module.main.store.marketing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketingModule_ProvideMarketingViewFactory implements Factory<MarketingContract.View> {
  private final MarketingModule module;

  public MarketingModule_ProvideMarketingViewFactory(MarketingModule module) {
    this.module = module;
  }

  @Override
  public MarketingContract.View get() {
    return provideMarketingView(module);
  }

  public static MarketingModule_ProvideMarketingViewFactory create(MarketingModule module) {
    return new MarketingModule_ProvideMarketingViewFactory(module);
  }

  public static MarketingContract.View provideMarketingView(MarketingModule module) {
    // A null view from the module fails here with a NullPointerException rather than reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(module.provideMarketingView());
  }
}
