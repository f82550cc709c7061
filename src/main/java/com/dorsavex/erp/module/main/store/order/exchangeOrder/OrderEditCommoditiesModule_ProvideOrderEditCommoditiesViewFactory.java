/*
 * Dagger factory for the goods edit screen's view; get delegates to the static provide method,
 * which asks the module for its view and rejects a null result.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderEditCommoditiesModule_ProvideOrderEditCommoditiesViewFactory implements Factory<OrderEditCommoditiesContract.View> {
  private final OrderEditCommoditiesModule module;

  public OrderEditCommoditiesModule_ProvideOrderEditCommoditiesViewFactory(OrderEditCommoditiesModule module) {
    this.module = module;
  }

  @Override
  public OrderEditCommoditiesContract.View get() {
    return provideOrderEditCommoditiesView(module);
  }

  public static OrderEditCommoditiesModule_ProvideOrderEditCommoditiesViewFactory create(OrderEditCommoditiesModule module) {
    return new OrderEditCommoditiesModule_ProvideOrderEditCommoditiesViewFactory(module);
  }

  public static OrderEditCommoditiesContract.View provideOrderEditCommoditiesView(OrderEditCommoditiesModule instance) {
    // Throws NullPointerException if the module was built with a null view, instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderEditCommoditiesView());
  }
}
