/*
 * Sets the root-view field on an already built ConnectPCPresenter, taking a fresh value from the
 * provider on each injectMembers call. It does not touch the repository, which only the
 * constructor receives.
 */
package com.dorsavex.erp.module.main.my.setting.ConnectPC;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectPCPresenter_MembersInjector implements MembersInjector<ConnectPCPresenter> {
  private final Provider<ConnectPCContract.View> mRootViewProvider;

  public ConnectPCPresenter_MembersInjector(
      Provider<ConnectPCContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ConnectPCPresenter> create(
      Provider<ConnectPCContract.View> mRootViewProvider) {
    return new ConnectPCPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ConnectPCPresenter instance) {
    // Delegates to the base presenter's injector, which owns the field.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
