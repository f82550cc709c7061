/*
 * Sets the root view on an already-constructed StoreOrderTabPresenter by delegating to the base
 * presenter's injector.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreOrderTabPresenter_MembersInjector
    implements MembersInjector<StoreOrderTabPresenter> {
  private final Provider<StoreOrderTabContract.View> mRootViewProvider;

  public StoreOrderTabPresenter_MembersInjector(
      Provider<StoreOrderTabContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<StoreOrderTabPresenter> create(
      Provider<StoreOrderTabContract.View> mRootViewProvider) {
    return new StoreOrderTabPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(StoreOrderTabPresenter instance) {
    // Each call pulls a view from the provider again rather than reusing a stored one.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
