/*
 * Sets the root view on an existing SequentialInventoryFilterPresenter by taking it from the
 * provider and passing it to the base presenter injector. Construction and the repository are
 * handled elsewhere, for example in SequentialInventoryFilterPresenter_Factory.
 */
package com.dorsavex.erp.module.main.store.inventory.filter;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SequentialInventoryFilterPresenter_MembersInjector implements MembersInjector<SequentialInventoryFilterPresenter> {
  private final Provider<SequentialInventoryFilterContract.View> mRootViewProvider;

  public SequentialInventoryFilterPresenter_MembersInjector(
      Provider<SequentialInventoryFilterContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SequentialInventoryFilterPresenter> create(
      Provider<SequentialInventoryFilterContract.View> mRootViewProvider) {
    return new SequentialInventoryFilterPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SequentialInventoryFilterPresenter instance) {
    // Calls get() once per injection, so whether the view is shared depends on how the provider is
    // bound.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
