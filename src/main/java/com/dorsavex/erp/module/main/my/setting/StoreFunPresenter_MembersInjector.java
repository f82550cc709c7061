/*
 * Sets the view on an already built store feature presenter, taking a fresh value from the
 * provider on each call.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFunPresenter_MembersInjector implements MembersInjector<StoreFunPresenter> {
  private final Provider<StoreFunContract.View> mRootViewProvider;

  public StoreFunPresenter_MembersInjector(Provider<StoreFunContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<StoreFunPresenter> create(
      Provider<StoreFunContract.View> mRootViewProvider) {
    return new StoreFunPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(StoreFunPresenter instance) {
    // The work is delegated to the base class injector because mRootView is declared in
    // BasePresenter.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
