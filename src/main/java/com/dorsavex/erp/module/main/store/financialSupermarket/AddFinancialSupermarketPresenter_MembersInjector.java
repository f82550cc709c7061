/*
 * Sets the add screen presenter's root view field from a view provider by handing off to the
 * shared base presenter injector; the constructor and create only store the provider, and each
 * injectMembers call asks it for a view.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFinancialSupermarketPresenter_MembersInjector
    implements MembersInjector<AddFinancialSupermarketPresenter> {
  private final Provider<AddFinancialSupermarketContract.View> mRootViewProvider;

  public AddFinancialSupermarketPresenter_MembersInjector(
      Provider<AddFinancialSupermarketContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<AddFinancialSupermarketPresenter> create(
      Provider<AddFinancialSupermarketContract.View> mRootViewProvider) {
    return new AddFinancialSupermarketPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(AddFinancialSupermarketPresenter instance) {
    // The provider's get() runs on every injection, so the stored view is whatever the provider
    // returns at that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
