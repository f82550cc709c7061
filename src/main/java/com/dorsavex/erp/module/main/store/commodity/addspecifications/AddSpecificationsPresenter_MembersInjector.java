/*
 * Sets mRootView on an AddSpecificationsPresenter that already exists, taking the View from the
 * given provider.
 */
package com.dorsavex.erp.module.main.store.commodity.addspecifications;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSpecificationsPresenter_MembersInjector implements MembersInjector<AddSpecificationsPresenter> {
  private final Provider<AddSpecificationsContract.View> mRootViewProvider;

  public AddSpecificationsPresenter_MembersInjector(
      Provider<AddSpecificationsContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<AddSpecificationsPresenter> create(
      Provider<AddSpecificationsContract.View> mRootViewProvider) {
    return new AddSpecificationsPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(AddSpecificationsPresenter instance) {
    // Fetches the View from the provider at injection time and hands it to the shared
    // BasePresenter_MembersInjector. AddSpecificationsPresenter_Factory performs the same step
    // after construction.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
