/*
 * Sets the contract view into the root view field of an existing ReturnOrderDetailsPresenter, the
 * same step the presenter factory does after construction.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ReturnOrderDetailsPresenter_MembersInjector implements MembersInjector<ReturnOrderDetailsPresenter> {
  private final Provider<ReturnOrderDetailsContract.View> mRootViewProvider;

  public ReturnOrderDetailsPresenter_MembersInjector(
      Provider<ReturnOrderDetailsContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ReturnOrderDetailsPresenter> create(
      Provider<ReturnOrderDetailsContract.View> mRootViewProvider) {
    return new ReturnOrderDetailsPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ReturnOrderDetailsPresenter instance) {
    // Each injection takes the view from the provider at that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
