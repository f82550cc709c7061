/*
 * Supplies the CompensationPopup that is injected into SelectNewGoodsActivity.mPopup. Each get()
 * calls the module's provideCompensationPopup, and Preconditions.checkNotNullFromProvides rejects
 * a null result at injection time.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectNewGoodsModule_ProvideCompensationPopupFactory implements Factory<CompensationPopup> {
  private final SelectNewGoodsModule module;

  public SelectNewGoodsModule_ProvideCompensationPopupFactory(SelectNewGoodsModule module) {
    this.module = module;
  }

  @Override
  public CompensationPopup get() {
    return provideCompensationPopup(module);
  }

  public static SelectNewGoodsModule_ProvideCompensationPopupFactory create(
      SelectNewGoodsModule module) {
    return new SelectNewGoodsModule_ProvideCompensationPopupFactory(module);
  }

  public static CompensationPopup provideCompensationPopup(SelectNewGoodsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCompensationPopup());
  }
}
