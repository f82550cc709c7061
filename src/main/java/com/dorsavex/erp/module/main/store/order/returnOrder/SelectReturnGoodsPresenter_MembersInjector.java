/*
 * Sets only the root view on an existing SelectReturnGoodsPresenter, using
 * BasePresenter_MembersInjector. The repository is left alone because it arrives through the
 * constructor.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectReturnGoodsPresenter_MembersInjector implements MembersInjector<SelectReturnGoodsPresenter> {
  private final Provider<SelectReturnGoodsContract.View> mRootViewProvider;

  public SelectReturnGoodsPresenter_MembersInjector(
      Provider<SelectReturnGoodsContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SelectReturnGoodsPresenter> create(
      Provider<SelectReturnGoodsContract.View> mRootViewProvider) {
    return new SelectReturnGoodsPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SelectReturnGoodsPresenter instance) {
    // A view is taken from the provider on every call.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
