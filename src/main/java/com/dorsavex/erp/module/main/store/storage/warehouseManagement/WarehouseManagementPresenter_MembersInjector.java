/*
 * Sets the root view on an existing WarehouseManagementPresenter, repeating the view step of
 * WarehouseManagementPresenter_Factory.get() for instances created some other way, such as with
 * newInstance.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarehouseManagementPresenter_MembersInjector implements MembersInjector<WarehouseManagementPresenter> {
  private final Provider<WarehouseManagementContract.View> mRootViewProvider;

  public WarehouseManagementPresenter_MembersInjector(
      Provider<WarehouseManagementContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<WarehouseManagementPresenter> create(
      Provider<WarehouseManagementContract.View> mRootViewProvider) {
    return new WarehouseManagementPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(WarehouseManagementPresenter instance) {
    // The provider is read anew on each call, so injecting the same presenter twice can replace
    // its view.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
