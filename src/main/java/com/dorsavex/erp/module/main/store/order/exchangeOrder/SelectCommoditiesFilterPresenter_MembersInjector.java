/*
 * Sets the root view on a SelectCommoditiesFilterPresenter that already exists, reading it from
 * the provider each time injectMembers runs. Unlike the matching factory, it neither constructs
 * the presenter nor touches the repository.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCommoditiesFilterPresenter_MembersInjector implements MembersInjector<SelectCommoditiesFilterPresenter> {
  private final Provider<SelectCommoditiesFilterContract.View> mRootViewProvider;

  public SelectCommoditiesFilterPresenter_MembersInjector(
      Provider<SelectCommoditiesFilterContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SelectCommoditiesFilterPresenter> create(
      Provider<SelectCommoditiesFilterContract.View> mRootViewProvider) {
    return new SelectCommoditiesFilterPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SelectCommoditiesFilterPresenter instance) {
    // Uses the same field setter as the factory, so both paths leave the presenter's root view in
    // the same state.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
