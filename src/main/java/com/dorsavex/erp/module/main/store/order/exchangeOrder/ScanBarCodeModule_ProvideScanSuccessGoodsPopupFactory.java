/*
 * Dagger factory that builds the goods confirmation popup by calling the module's provider method
 * each time get is called.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanBarCodeModule_ProvideScanSuccessGoodsPopupFactory implements Factory<ScanSuccessGoodsPopup> {
  private final ScanBarCodeModule module;

  public ScanBarCodeModule_ProvideScanSuccessGoodsPopupFactory(ScanBarCodeModule module) {
    this.module = module;
  }

  @Override
  public ScanSuccessGoodsPopup get() {
    return provideScanSuccessGoodsPopup(module);
  }

  public static ScanBarCodeModule_ProvideScanSuccessGoodsPopupFactory create(
      ScanBarCodeModule module) {
    return new ScanBarCodeModule_ProvideScanSuccessGoodsPopupFactory(module);
  }

  /**
   * Fails fast with an exception if the module's method returns null.
   */
  public static ScanSuccessGoodsPopup provideScanSuccessGoodsPopup(ScanBarCodeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScanSuccessGoodsPopup());
  }
}
