/*
 * Sets the root view on an existing MainActivityPresenter by delegating to the base presenter's
 * injector. It reads the view from the provider on each injectMembers call and keeps no other
 * state.
 */
package com.dorsavex.erp.module.main;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityPresenter_MembersInjector implements MembersInjector<MainActivityPresenter> {
  private final Provider<MainActivityContract.View> mRootViewProvider;

  public MainActivityPresenter_MembersInjector(
      Provider<MainActivityContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<MainActivityPresenter> create(
      Provider<MainActivityContract.View> mRootViewProvider) {
    return new MainActivityPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(MainActivityPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
