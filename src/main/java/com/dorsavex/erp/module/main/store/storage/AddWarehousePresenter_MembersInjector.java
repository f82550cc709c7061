/*
 * Dagger members injector that fills the add-warehouse presenter's inherited root view from a
 * provider of the contract view.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWarehousePresenter_MembersInjector implements MembersInjector<AddWarehousePresenter> {
  private final Provider<AddWarehouseContract.View> mRootViewProvider;

  public AddWarehousePresenter_MembersInjector(Provider<AddWarehouseContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<AddWarehousePresenter> create(
      Provider<AddWarehouseContract.View> mRootViewProvider) {
    return new AddWarehousePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(AddWarehousePresenter instance) {
    // The provider is asked on every call, so each injected presenter gets whatever view the
    // provider yields at that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
