/*
 * Sets the root view on an existing SwipeCardPresenter by delegating to the base presenter's
 * injector, the same call the factory makes after construction.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwipeCardPresenter_MembersInjector implements MembersInjector<SwipeCardPresenter> {
  private final Provider<SwipeCardContract.View> mRootViewProvider;

  public SwipeCardPresenter_MembersInjector(Provider<SwipeCardContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SwipeCardPresenter> create(
      Provider<SwipeCardContract.View> mRootViewProvider) {
    return new SwipeCardPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SwipeCardPresenter instance) {
    // Reads the provider on each call, so repeated injection replaces the view reference.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
