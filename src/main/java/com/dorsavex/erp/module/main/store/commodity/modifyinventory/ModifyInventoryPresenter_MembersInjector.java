/*
 * Sets the root view on an already built presenter, taking it from a single provider through the
 * base presenter's injector.
 */
package com.dorsavex.erp.module.main.store.commodity.modifyinventory;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyInventoryPresenter_MembersInjector implements MembersInjector<ModifyInventoryPresenter> {
  private final Provider<ModifyInventoryContract.View> mRootViewProvider;

  public ModifyInventoryPresenter_MembersInjector(
      Provider<ModifyInventoryContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ModifyInventoryPresenter> create(
      Provider<ModifyInventoryContract.View> mRootViewProvider) {
    return new ModifyInventoryPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ModifyInventoryPresenter instance) {
    // Calls the provider again on each injection, so the view set is whatever the provider returns
    // at that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
