/*
 * Dagger member injector for OrderEditCommoditiesPresenter: it holds a provider of the
 * edit-commodities view and, on each injection, fetches a view from it and hands it to the base
 * presenter's root-view injector, so the presenter gets its view through a field rather than
 * through its constructor.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderEditCommoditiesPresenter_MembersInjector implements MembersInjector<OrderEditCommoditiesPresenter> {
  private final Provider<OrderEditCommoditiesContract.View> mRootViewProvider;

  public OrderEditCommoditiesPresenter_MembersInjector(Provider<OrderEditCommoditiesContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<OrderEditCommoditiesPresenter> create(
      Provider<OrderEditCommoditiesContract.View> mRootViewProvider) {
    return new OrderEditCommoditiesPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(OrderEditCommoditiesPresenter instance) {
    // The provider is queried on every injectMembers call, so injecting the same presenter twice
    // may assign a different view instance.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
