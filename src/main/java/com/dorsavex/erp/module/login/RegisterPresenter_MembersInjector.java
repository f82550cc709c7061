/*
 * Fills the mRootView field of an existing RegisterPresenter with the registration view from its
 * provider, without constructing a presenter.
 */
package com.dorsavex.erp.module.login;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<RegisterContract.View> mRootViewProvider;

  public RegisterPresenter_MembersInjector(Provider<RegisterContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<RegisterPresenter> create(
      Provider<RegisterContract.View> mRootViewProvider) {
    return new RegisterPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    // mRootView belongs to BasePresenter, so the work is delegated to its injector; the provider
    // is queried on every call.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
