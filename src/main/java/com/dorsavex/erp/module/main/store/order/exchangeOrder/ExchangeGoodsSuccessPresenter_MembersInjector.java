/*
 * Sets the root view on an existing ExchangeGoodsSuccessPresenter, using BasePresenter's injector
 * because mRootView is declared there, not in this presenter.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeGoodsSuccessPresenter_MembersInjector implements MembersInjector<ExchangeGoodsSuccessPresenter> {
  private final Provider<ExchangeGoodsSuccessContract.View> mRootViewProvider;

  public ExchangeGoodsSuccessPresenter_MembersInjector(Provider<ExchangeGoodsSuccessContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ExchangeGoodsSuccessPresenter> create(
      Provider<ExchangeGoodsSuccessContract.View> mRootViewProvider) {
    return new ExchangeGoodsSuccessPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ExchangeGoodsSuccessPresenter instance) {
    // Reads the view provider on every injection, so injecting twice replaces mRootView with
    // whatever the provider returns then.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
