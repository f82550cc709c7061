/*
 * Fills the mRootView field of an existing LoginPresenter with the login view from its provider,
 * without constructing a presenter.
 */
package com.dorsavex.erp.module.login;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginContract.View> mRootViewProvider;

  public LoginPresenter_MembersInjector(Provider<LoginContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<LoginContract.View> mRootViewProvider) {
    return new LoginPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // mRootView is declared in BasePresenter, so the work is delegated to its injector; the
    // provider is queried on every call.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
