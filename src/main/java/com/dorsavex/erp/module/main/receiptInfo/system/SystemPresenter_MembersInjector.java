/*
 * Sets the root view on a SystemPresenter that is already built. Each injectMembers call takes a
 * fresh value from the provider and passes it to the base presenter's injector, which writes it
 * into the presenter.
 */
package com.dorsavex.erp.module.main.receiptInfo.system;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemPresenter_MembersInjector implements MembersInjector<SystemPresenter> {
  private final Provider<SystemContract.View> mRootViewProvider;

  public SystemPresenter_MembersInjector(Provider<SystemContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SystemPresenter> create(Provider<SystemContract.View> mRootViewProvider) {
    return new SystemPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SystemPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
