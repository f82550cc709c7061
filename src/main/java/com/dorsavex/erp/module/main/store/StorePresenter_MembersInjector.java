/*
 * Sets a StorePresenter's root view from a provider, for presenters created without it;
 * injectMembers reads the provider anew on every call.
 */
package com.dorsavex.erp.module.main.store;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorePresenter_MembersInjector implements MembersInjector<StorePresenter> {
  private final Provider<StoreContract.View> mRootViewProvider;

  public StorePresenter_MembersInjector(Provider<StoreContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<StorePresenter> create(
      Provider<StoreContract.View> mRootViewProvider) {
    return new StorePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(StorePresenter instance) {
    // Delegates to the base presenter's injector, since mRootView belongs to BasePresenter.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
