/*
 * Sets the root view on a CashierDevicePresenter that already exists, asking its provider for the
 * view each time injectMembers runs. Construction and the repository are left to other code.
 */
package com.dorsavex.erp.module.main.store.receivables;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashierDevicePresenter_MembersInjector implements MembersInjector<CashierDevicePresenter> {
  private final Provider<CashierDeviceContract.View> mRootViewProvider;

  public CashierDevicePresenter_MembersInjector(
      Provider<CashierDeviceContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<CashierDevicePresenter> create(
      Provider<CashierDeviceContract.View> mRootViewProvider) {
    return new CashierDevicePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(CashierDevicePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
