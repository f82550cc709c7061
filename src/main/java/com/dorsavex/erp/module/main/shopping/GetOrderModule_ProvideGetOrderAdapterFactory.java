/*
 * Hands out the adapter for the held-order list from GetOrderModule. get() and the static
 * provideGetOrderAdapter both call the module's provide method, and a null result becomes a
 * NullPointerException, so no caller receives a null adapter.
 */
package com.dorsavex.erp.module.main.shopping;

import com.dorsavex.erp.module.main.shopping.adapter.GetOrderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetOrderModule_ProvideGetOrderAdapterFactory implements Factory<GetOrderAdapter> {
  private final GetOrderModule module;

  public GetOrderModule_ProvideGetOrderAdapterFactory(GetOrderModule module) {
    this.module = module;
  }

  @Override
  public GetOrderAdapter get() {
    return provideGetOrderAdapter(module);
  }

  public static GetOrderModule_ProvideGetOrderAdapterFactory create(GetOrderModule module) {
    return new GetOrderModule_ProvideGetOrderAdapterFactory(module);
  }

  public static GetOrderAdapter provideGetOrderAdapter(GetOrderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetOrderAdapter());
  }
}
