/*
 * Injects the root view into an existing AddWarehouseSelectCommoditiesPresenter. Each
 * injectMembers call reads the wrapped provider once and passes the result to
 * BasePresenter_MembersInjector.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWarehouseSelectCommoditiesPresenter_MembersInjector implements MembersInjector<AddWarehouseSelectCommoditiesPresenter> {
  private final Provider<AddWarehouseSelectCommoditiesContract.View> mRootViewProvider;

  public AddWarehouseSelectCommoditiesPresenter_MembersInjector(
      Provider<AddWarehouseSelectCommoditiesContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<AddWarehouseSelectCommoditiesPresenter> create(
      Provider<AddWarehouseSelectCommoditiesContract.View> mRootViewProvider) {
    return new AddWarehouseSelectCommoditiesPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(AddWarehouseSelectCommoditiesPresenter instance) {
    // Only the root view is set here, because the repository arrives through the constructor.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
