/*
 * Hands out GetOrderModule's view for the presenter, calling the module again on each get(). A
 * null from the module is turned into a NullPointerException here instead of being set on the
 * presenter.
 */
package com.dorsavex.erp.module.main.shopping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetOrderModule_ProvideGetOrderViewFactory implements Factory<GetOrderContract.View> {
  private final GetOrderModule module;

  public GetOrderModule_ProvideGetOrderViewFactory(GetOrderModule module) {
    this.module = module;
  }

  @Override
  public GetOrderContract.View get() {
    return provideGetOrderView(module);
  }

  public static GetOrderModule_ProvideGetOrderViewFactory create(GetOrderModule module) {
    return new GetOrderModule_ProvideGetOrderViewFactory(module);
  }

  public static GetOrderContract.View provideGetOrderView(GetOrderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetOrderView());
  }
}
