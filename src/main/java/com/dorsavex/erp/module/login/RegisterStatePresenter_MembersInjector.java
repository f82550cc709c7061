/*
 * Sets the root view on an existing RegisterStatePresenter by pulling it from the view provider
 * and delegating to BasePresenter_MembersInjector. This is the same step the presenter factory
 * runs after construction.
 */
package com.dorsavex.erp.module.login;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterStatePresenter_MembersInjector implements MembersInjector<RegisterStatePresenter> {
  private final Provider<RegisterStateContract.View> mRootViewProvider;

  public RegisterStatePresenter_MembersInjector(Provider<RegisterStateContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<RegisterStatePresenter> create(
      Provider<RegisterStateContract.View> mRootViewProvider) {
    return new RegisterStatePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(RegisterStatePresenter instance) {
    // Each call performs a fresh provider lookup.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
