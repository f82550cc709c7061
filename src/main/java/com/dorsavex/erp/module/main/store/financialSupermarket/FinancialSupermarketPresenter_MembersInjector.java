/*
 * Sets the list presenter's root view from a provider by handing off to the base presenter
 * injector; the constructor and create only store the provider.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancialSupermarketPresenter_MembersInjector
    implements MembersInjector<FinancialSupermarketPresenter> {
  private final Provider<FinancialSupermarketContract.View> mRootViewProvider;

  public FinancialSupermarketPresenter_MembersInjector(
      Provider<FinancialSupermarketContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<FinancialSupermarketPresenter> create(
      Provider<FinancialSupermarketContract.View> mRootViewProvider) {
    return new FinancialSupermarketPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(FinancialSupermarketPresenter instance) {
    // The provider is asked on each call, so injecting twice can store two different views if the
    // provider returns new ones.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
