/*
 * Sets the root view on a StoreOrderDetailsPresenter that already exists, without constructing
 * anything. injectMembers hands the assignment to the base presenter's injector.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreOrderDetailsPresenter_MembersInjector
    implements MembersInjector<StoreOrderDetailsPresenter> {
  private final Provider<StoreOrderDetailsContract.View> mRootViewProvider;

  public StoreOrderDetailsPresenter_MembersInjector(
      Provider<StoreOrderDetailsContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<StoreOrderDetailsPresenter> create(
      Provider<StoreOrderDetailsContract.View> mRootViewProvider) {
    return new StoreOrderDetailsPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(StoreOrderDetailsPresenter instance) {
    // The provider is asked again on every call, so whether repeated injections share one view
    // depends on how that provider is scoped.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
