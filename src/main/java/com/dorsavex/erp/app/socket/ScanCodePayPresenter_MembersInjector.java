/*
 * Injects the root view from its provider into an already built ScanCodePayPresenter, delegating
 * the field write to BasePresenter_MembersInjector; each injectMembers call asks the provider
 * again.
 */
package com.dorsavex.erp.app.socket;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanCodePayPresenter_MembersInjector implements MembersInjector<ScanCodePayPresenter> {
  private final Provider<ScanCodePayContract.View> mRootViewProvider;

  public ScanCodePayPresenter_MembersInjector(
      Provider<ScanCodePayContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ScanCodePayPresenter> create(
      Provider<ScanCodePayContract.View> mRootViewProvider) {
    return new ScanCodePayPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ScanCodePayPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
