/*
 * Injects the root view into an already constructed WarehouseManagementDetailsPresenter, for cases
 * where the presenter was created without going through its factory.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarehouseManagementDetailsPresenter_MembersInjector implements MembersInjector<WarehouseManagementDetailsPresenter> {
  private final Provider<WarehouseManagementDetailsContract.View> mRootViewProvider;

  public WarehouseManagementDetailsPresenter_MembersInjector(Provider<WarehouseManagementDetailsContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<WarehouseManagementDetailsPresenter> create(Provider<WarehouseManagementDetailsContract.View> mRootViewProvider) {
    return new WarehouseManagementDetailsPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(WarehouseManagementDetailsPresenter instance) {
    // Fetches the view from the provider on each call and stores it through the base presenter's
    // field injector, so repeated calls overwrite the earlier view.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
