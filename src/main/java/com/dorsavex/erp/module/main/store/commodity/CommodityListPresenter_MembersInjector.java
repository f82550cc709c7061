/*
 * Sets the root view on an existing presenter, taking a value from the provider on each call, for
 * presenters created outside CommodityListPresenter_Factory.
 */
package com.dorsavex.erp.module.main.store.commodity;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityListPresenter_MembersInjector implements MembersInjector<CommodityListPresenter> {
  private final Provider<CommodityListContract.View> mRootViewProvider;

  public CommodityListPresenter_MembersInjector(
      Provider<CommodityListContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<CommodityListPresenter> create(
      Provider<CommodityListContract.View> mRootViewProvider) {
    return new CommodityListPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(CommodityListPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
