/*
 * Sets the root view on an already constructed RefundPswPresenter, leaving the field write to the
 * base presenter injector.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundPswPresenter_MembersInjector implements MembersInjector<RefundPswPresenter> {
  private final Provider<RefundPswContract.View> mRootViewProvider;

  public RefundPswPresenter_MembersInjector(Provider<RefundPswContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<RefundPswPresenter> create(
      Provider<RefundPswContract.View> mRootViewProvider) {
    return new RefundPswPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(RefundPswPresenter instance) {
    // The view provider is asked again on each call, so what gets assigned depends on that
    // provider's scope.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
