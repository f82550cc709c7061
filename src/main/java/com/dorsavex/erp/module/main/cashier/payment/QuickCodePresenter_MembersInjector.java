/*
 * Assigns the view from its provider to the mRootView field of an already constructed
 * QuickCodePresenter through BasePresenter_MembersInjector; it performs no construction.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickCodePresenter_MembersInjector implements MembersInjector<QuickCodePresenter> {
  private final Provider<QuickCodeContract.View> mRootViewProvider;

  public QuickCodePresenter_MembersInjector(
      Provider<QuickCodeContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<QuickCodePresenter> create(
      Provider<QuickCodeContract.View> mRootViewProvider) {
    return new QuickCodePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(QuickCodePresenter instance) {
    // Each call asks the provider again, so whether presenters share one view depends on that
    // provider.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
