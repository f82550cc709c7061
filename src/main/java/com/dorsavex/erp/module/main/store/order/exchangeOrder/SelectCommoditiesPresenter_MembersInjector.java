/*
 * Fills in the root view of an existing SelectCommoditiesPresenter, reading it from the provider
 * each time injectMembers is called.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCommoditiesPresenter_MembersInjector implements MembersInjector<SelectCommoditiesPresenter> {
  private final Provider<SelectCommoditiesContract.View> mRootViewProvider;

  public SelectCommoditiesPresenter_MembersInjector(
      Provider<SelectCommoditiesContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SelectCommoditiesPresenter> create(
      Provider<SelectCommoditiesContract.View> mRootViewProvider) {
    return new SelectCommoditiesPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SelectCommoditiesPresenter instance) {
    // This is the same setter the factory uses after construction, so presenters injected either
    // way end with the same root view field set.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
