/*
 * Assigns the root view to an existing StoreOrderPresenter by delegating to the base presenter's
 * injector, without creating the presenter.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreOrderPresenter_MembersInjector
    implements MembersInjector<StoreOrderPresenter> {
  private final Provider<StoreOrderContract.View> mRootViewProvider;

  public StoreOrderPresenter_MembersInjector(
      Provider<StoreOrderContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<StoreOrderPresenter> create(
      Provider<StoreOrderContract.View> mRootViewProvider) {
    return new StoreOrderPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(StoreOrderPresenter instance) {
    // A view is fetched from the provider on each call; scoping decides whether it is the same
    // object each time.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
