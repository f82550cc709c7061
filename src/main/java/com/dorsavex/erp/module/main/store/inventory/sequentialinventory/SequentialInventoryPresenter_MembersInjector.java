/*
 * Sets the root view on a SequentialInventoryPresenter that already exists, for instances not
 * created through the factory. injectMembers takes a value from the provider on each call and
 * hands the field write to BasePresenter_MembersInjector.
 */
package com.dorsavex.erp.module.main.store.inventory.sequentialinventory;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SequentialInventoryPresenter_MembersInjector implements MembersInjector<SequentialInventoryPresenter> {
  private final Provider<SequentialInventoryContract.View> mRootViewProvider;

  public SequentialInventoryPresenter_MembersInjector(
      Provider<SequentialInventoryContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SequentialInventoryPresenter> create(
      Provider<SequentialInventoryContract.View> mRootViewProvider) {
    return new SequentialInventoryPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SequentialInventoryPresenter instance) {
    // Only the view is set here, because the repository reaches the presenter through its
    // constructor instead.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
