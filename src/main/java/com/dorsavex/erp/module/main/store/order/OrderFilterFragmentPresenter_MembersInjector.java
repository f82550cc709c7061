/*
 * Sets the root view on a presenter that has already been constructed, delegating to
 * BasePresenter_MembersInjector. The view provider is queried again on each injectMembers call.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFilterFragmentPresenter_MembersInjector
    implements MembersInjector<OrderFilterFragmentPresenter> {
  private final Provider<OrderFilterFragmentContract.View> mRootViewProvider;

  public OrderFilterFragmentPresenter_MembersInjector(
      Provider<OrderFilterFragmentContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<OrderFilterFragmentPresenter> create(
      Provider<OrderFilterFragmentContract.View> mRootViewProvider) {
    return new OrderFilterFragmentPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(OrderFilterFragmentPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
