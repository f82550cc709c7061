/*
 * Dagger member injector for ScanBarCodeActivity: it holds providers for the presenter and the
 * goods confirmation popup and, on injection, assigns one instance of each to the activity's
 * fields.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanBarCodeActivity_MembersInjector implements MembersInjector<ScanBarCodeActivity> {
  private final Provider<ScanBarCodePresenter> mPresenterProvider;

  private final Provider<ScanSuccessGoodsPopup> mScanSuccessGoodsPopupProvider;

  public ScanBarCodeActivity_MembersInjector(Provider<ScanBarCodePresenter> mPresenterProvider,
      Provider<ScanSuccessGoodsPopup> mScanSuccessGoodsPopupProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mScanSuccessGoodsPopupProvider = mScanSuccessGoodsPopupProvider;
  }

  public static MembersInjector<ScanBarCodeActivity> create(
      Provider<ScanBarCodePresenter> mPresenterProvider,
      Provider<ScanSuccessGoodsPopup> mScanSuccessGoodsPopupProvider) {
    return new ScanBarCodeActivity_MembersInjector(mPresenterProvider, mScanSuccessGoodsPopupProvider);
  }

  @Override
  public void injectMembers(ScanBarCodeActivity instance) {
    // The presenter goes in through the base activity's injector, since that field belongs to
    // BaseActivity; the popup is set directly on the package-visible field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMScanSuccessGoodsPopup(instance, mScanSuccessGoodsPopupProvider.get());
  }

  /**
   * Writes the popup straight into the field, which is why mScanSuccessGoodsPopup cannot be
   * private.
   */
  public static void injectMScanSuccessGoodsPopup(ScanBarCodeActivity instance,
      ScanSuccessGoodsPopup mScanSuccessGoodsPopup) {
    instance.mScanSuccessGoodsPopup = mScanSuccessGoodsPopup;
  }
}
