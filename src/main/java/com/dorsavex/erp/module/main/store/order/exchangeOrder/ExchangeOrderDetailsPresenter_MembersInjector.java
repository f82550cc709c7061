/*
 * Injects the root view field that ExchangeOrderDetailsPresenter inherits from its base presenter,
 * for instances created outside ExchangeOrderDetailsPresenter_Factory. The view is pulled from the
 * provider on every injectMembers call.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeOrderDetailsPresenter_MembersInjector implements MembersInjector<ExchangeOrderDetailsPresenter> {
  private final Provider<ExchangeOrderDetailsContract.View> mRootViewProvider;

  public ExchangeOrderDetailsPresenter_MembersInjector(Provider<ExchangeOrderDetailsContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ExchangeOrderDetailsPresenter> create(Provider<ExchangeOrderDetailsContract.View> mRootViewProvider) {
    return new ExchangeOrderDetailsPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ExchangeOrderDetailsPresenter instance) {
    // Only the inherited root view is set here, because the repository enters only through the
    // constructor.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
