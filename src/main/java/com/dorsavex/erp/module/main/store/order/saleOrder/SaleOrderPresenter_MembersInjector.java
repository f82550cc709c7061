/*
 * Sets the root view on an existing SaleOrderPresenter by passing the value from its view provider
 * to BasePresenter_MembersInjector.
 */
package com.dorsavex.erp.module.main.store.order.saleOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SaleOrderPresenter_MembersInjector implements MembersInjector<SaleOrderPresenter> {
  private final Provider<SaleOrderContract.View> mRootViewProvider;

  public SaleOrderPresenter_MembersInjector(Provider<SaleOrderContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SaleOrderPresenter> create(
      Provider<SaleOrderContract.View> mRootViewProvider) {
    return new SaleOrderPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SaleOrderPresenter instance) {
    // The provider is called on each injection, so a presenter gets whatever view the provider
    // returns at that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
