/*
 * Sets the root view on an already constructed CommodityInventoryPresenter, using the base
 * presenter's injector. It does not touch the repository, which the constructor supplies.
 */
package com.dorsavex.erp.module.main.store.inventory;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityInventoryPresenter_MembersInjector implements MembersInjector<CommodityInventoryPresenter> {
  private final Provider<CommodityInventoryContract.View> mRootViewProvider;

  public CommodityInventoryPresenter_MembersInjector(
      Provider<CommodityInventoryContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<CommodityInventoryPresenter> create(
      Provider<CommodityInventoryContract.View> mRootViewProvider) {
    return new CommodityInventoryPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(CommodityInventoryPresenter instance) {
    // Each call takes one view from the provider. It is the same step the presenter factory and
    // the component run after construction.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
