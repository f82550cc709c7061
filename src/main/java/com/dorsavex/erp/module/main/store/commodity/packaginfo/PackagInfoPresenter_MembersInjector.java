/*
 * Sets the root view on a presenter that already exists, using the base presenter's injector. Each
 * call asks the provider for a view, which lets a presenter built by newInstance get its view
 * later.
 */
package com.dorsavex.erp.module.main.store.commodity.packaginfo;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackagInfoPresenter_MembersInjector implements MembersInjector<PackagInfoPresenter> {
  private final Provider<PackagInfoContract.View> mRootViewProvider;

  public PackagInfoPresenter_MembersInjector(Provider<PackagInfoContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<PackagInfoPresenter> create(
      Provider<PackagInfoContract.View> mRootViewProvider) {
    return new PackagInfoPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(PackagInfoPresenter instance) {
    // The view is fetched from the provider on every call.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
