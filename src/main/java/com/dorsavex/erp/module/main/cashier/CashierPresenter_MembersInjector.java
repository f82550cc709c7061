/*
 * Sets the root view on a CashierPresenter that already exists, taking the view from the provider
 * given at creation. The assignment itself is delegated to BasePresenter_MembersInjector.
 */
package com.dorsavex.erp.module.main.cashier;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashierPresenter_MembersInjector implements MembersInjector<CashierPresenter> {
  private final Provider<CashierContract.View> mRootViewProvider;

  public CashierPresenter_MembersInjector(Provider<CashierContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<CashierPresenter> create(
      Provider<CashierContract.View> mRootViewProvider) {
    return new CashierPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(CashierPresenter instance) {
    // The provider is asked on every call, so each injected instance gets whatever view the
    // provider returns at that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
