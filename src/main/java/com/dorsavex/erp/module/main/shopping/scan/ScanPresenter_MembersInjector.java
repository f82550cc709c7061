/*
 * Sets the root view on an existing ScanPresenter. It delegates to the base presenter's members
 * injector, so it touches only that field, and each injectMembers call takes a fresh value from
 * the provider.
 */
package com.dorsavex.erp.module.main.shopping.scan;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanPresenter_MembersInjector implements MembersInjector<ScanPresenter> {
  private final Provider<ScanContract.View> mRootViewProvider;

  public ScanPresenter_MembersInjector(Provider<ScanContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ScanPresenter> create(
      Provider<ScanContract.View> mRootViewProvider) {
    return new ScanPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ScanPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
