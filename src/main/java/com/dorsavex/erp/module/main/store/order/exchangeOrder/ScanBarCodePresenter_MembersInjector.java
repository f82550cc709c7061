/*
 * Fills in the root view of an already constructed ScanBarCodePresenter by delegating to the base
 * presenter injector, pulling a value from the provider on each injectMembers call.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanBarCodePresenter_MembersInjector implements MembersInjector<ScanBarCodePresenter> {
  private final Provider<ScanBarCodeContract.View> mRootViewProvider;

  public ScanBarCodePresenter_MembersInjector(Provider<ScanBarCodeContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ScanBarCodePresenter> create(
      Provider<ScanBarCodeContract.View> mRootViewProvider) {
    return new ScanBarCodePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ScanBarCodePresenter instance) {
    // Only the root view is set here; the repository arrives through the constructor instead.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
