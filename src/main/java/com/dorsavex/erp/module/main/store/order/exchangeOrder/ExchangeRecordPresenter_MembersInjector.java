/*
 * Sets the root view that ExchangeRecordPresenter inherits from its base presenter, taking it from
 * the provider each time injectMembers runs. The repository is not part of this step because it
 * only enters through the constructor.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeRecordPresenter_MembersInjector implements MembersInjector<ExchangeRecordPresenter> {
  private final Provider<ExchangeRecordContract.View> mRootViewProvider;

  public ExchangeRecordPresenter_MembersInjector(
      Provider<ExchangeRecordContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ExchangeRecordPresenter> create(
      Provider<ExchangeRecordContract.View> mRootViewProvider) {
    return new ExchangeRecordPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ExchangeRecordPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
