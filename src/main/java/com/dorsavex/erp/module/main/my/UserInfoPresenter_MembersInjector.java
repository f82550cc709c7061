/*
 * Sets the root view on an already constructed UserInfoPresenter by taking it from the provider
 * and delegating to BasePresenter's injector; this is the same step UserInfoPresenter_Factory
 * performs after construction.
 */
package com.dorsavex.erp.module.main.my;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoPresenter_MembersInjector implements MembersInjector<UserInfoPresenter> {
  private final Provider<UserInfoContract.View> mRootViewProvider;

  public UserInfoPresenter_MembersInjector(Provider<UserInfoContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<UserInfoPresenter> create(
      Provider<UserInfoContract.View> mRootViewProvider) {
    return new UserInfoPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
