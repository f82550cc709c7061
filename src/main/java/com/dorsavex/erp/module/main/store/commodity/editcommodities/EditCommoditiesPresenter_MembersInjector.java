/*
 * Hands a contract view to an existing EditCommoditiesPresenter through
 * BasePresenter_MembersInjector. The presenter's repository is not touched here.
 */
package com.dorsavex.erp.module.main.store.commodity.editcommodities;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCommoditiesPresenter_MembersInjector implements MembersInjector<EditCommoditiesPresenter> {
  private final Provider<EditCommoditiesContract.View> mRootViewProvider;

  public EditCommoditiesPresenter_MembersInjector(
      Provider<EditCommoditiesContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<EditCommoditiesPresenter> create(
      Provider<EditCommoditiesContract.View> mRootViewProvider) {
    return new EditCommoditiesPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(EditCommoditiesPresenter instance) {
    // The provider is queried on every injectMembers call, so each injection gets whatever view
    // the provider returns at that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
