/*
 * Injects the root view into a SelectExchangeOrderGoodsPresenter that already exists. It delegates
 * to the base presenter's member injector, so mRootView, declared in the base class, is the only
 * field it sets.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectExchangeOrderGoodsPresenter_MembersInjector implements MembersInjector<SelectExchangeOrderGoodsPresenter> {
  private final Provider<SelectExchangeOrderGoodsContract.View> mRootViewProvider;

  public SelectExchangeOrderGoodsPresenter_MembersInjector(
      Provider<SelectExchangeOrderGoodsContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SelectExchangeOrderGoodsPresenter> create(
      Provider<SelectExchangeOrderGoodsContract.View> mRootViewProvider) {
    return new SelectExchangeOrderGoodsPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SelectExchangeOrderGoodsPresenter instance) {
    // The provider is read on each injectMembers call, so injecting twice can replace the view
    // with another instance.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
