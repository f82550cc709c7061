/*
 * Fills the root view of an already-built select-new-goods presenter from a provider, using the
 * base presenter's injector. Unlike the presenter factory, it never constructs the presenter or
 * touches the repository.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectNewGoodsPresenter_MembersInjector implements MembersInjector<SelectNewGoodsPresenter> {
  private final Provider<SelectNewGoodsContract.View> mRootViewProvider;

  public SelectNewGoodsPresenter_MembersInjector(
      Provider<SelectNewGoodsContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SelectNewGoodsPresenter> create(
      Provider<SelectNewGoodsContract.View> mRootViewProvider) {
    return new SelectNewGoodsPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SelectNewGoodsPresenter instance) {
    // The provider is asked on each injection.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
