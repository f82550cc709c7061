/*
 * Fills in the root view of an already constructed filter presenter: injectMembers asks the stored
 * provider for a WarehouseManagementFilterContract.View and hands it to the base presenter's
 * injector, which sets mRootView.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarehouseManagementFilterPresenter_MembersInjector implements MembersInjector<WarehouseManagementFilterPresenter> {
  private final Provider<WarehouseManagementFilterContract.View> mRootViewProvider;

  public WarehouseManagementFilterPresenter_MembersInjector(
      Provider<WarehouseManagementFilterContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<WarehouseManagementFilterPresenter> create(
      Provider<WarehouseManagementFilterContract.View> mRootViewProvider) {
    return new WarehouseManagementFilterPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(WarehouseManagementFilterPresenter instance) {
    // The provider is asked again on every injection, so each presenter receives whatever view the
    // provider yields at that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
