/*
 * Supplies the sale-order view from a SaleOrderModule, either as a Factory through get() or
 * through the static provideSaleOrderView, which DaggerSaleOrderComponent calls directly.
 */
package com.dorsavex.erp.module.main.store.order.saleOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class SaleOrderModule_ProvideSaleOrderViewFactory implements Factory<SaleOrderContract.View> {
  private final SaleOrderModule module;

  public SaleOrderModule_ProvideSaleOrderViewFactory(SaleOrderModule module) {
    this.module = module;
  }

  @Override
  public SaleOrderContract.View get() {
    return provideSaleOrderView(module);
  }

  public static SaleOrderModule_ProvideSaleOrderViewFactory create(SaleOrderModule module) {
    return new SaleOrderModule_ProvideSaleOrderViewFactory(module);
  }

  public static SaleOrderContract.View provideSaleOrderView(SaleOrderModule instance) {
    // A null view from the module throws here, before it can reach a presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSaleOrderView());
  }
}
