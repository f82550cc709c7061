/*
 * Sets the root view on an existing EditInventoryPresenter by taking it from the provider and
 * passing it to the base presenter injector. Construction and the repository are handled
 * elsewhere, for example in EditInventoryPresenter_Factory.
 */
package com.dorsavex.erp.module.main.store.inventory.editinventory;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInventoryPresenter_MembersInjector implements MembersInjector<EditInventoryPresenter> {
  private final Provider<EditInventoryContract.View> mRootViewProvider;

  public EditInventoryPresenter_MembersInjector(
      Provider<EditInventoryContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<EditInventoryPresenter> create(
      Provider<EditInventoryContract.View> mRootViewProvider) {
    return new EditInventoryPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(EditInventoryPresenter instance) {
    // Calls get() on each injection, so whether the same view is reused depends on how that
    // provider is bound.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
