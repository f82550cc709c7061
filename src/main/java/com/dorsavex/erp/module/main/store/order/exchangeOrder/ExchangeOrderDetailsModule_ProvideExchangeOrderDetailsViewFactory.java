/*
 * Dagger factory for the details screen's view; get delegates to the static provide method, which
 * asks the module for its view and rejects a null one.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeOrderDetailsModule_ProvideExchangeOrderDetailsViewFactory implements Factory<ExchangeOrderDetailsContract.View> {
  private final ExchangeOrderDetailsModule module;

  public ExchangeOrderDetailsModule_ProvideExchangeOrderDetailsViewFactory(ExchangeOrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public ExchangeOrderDetailsContract.View get() {
    return provideExchangeOrderDetailsView(module);
  }

  public static ExchangeOrderDetailsModule_ProvideExchangeOrderDetailsViewFactory create(ExchangeOrderDetailsModule module) {
    return new ExchangeOrderDetailsModule_ProvideExchangeOrderDetailsViewFactory(module);
  }

  public static ExchangeOrderDetailsContract.View provideExchangeOrderDetailsView(ExchangeOrderDetailsModule instance) {
    // Throws NullPointerException when the module holds a null view, so null never reaches the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeOrderDetailsView());
  }
}
