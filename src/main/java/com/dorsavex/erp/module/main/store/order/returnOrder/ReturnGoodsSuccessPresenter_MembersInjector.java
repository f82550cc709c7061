/*
 * Dagger members injector that sets the root view on a presenter that already exists. It takes the
 * view from its provider on each call and passes it to BasePresenter_MembersInjector.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnGoodsSuccessPresenter_MembersInjector implements MembersInjector<ReturnGoodsSuccessPresenter> {
  private final Provider<ReturnGoodsSuccessContract.View> mRootViewProvider;

  public ReturnGoodsSuccessPresenter_MembersInjector(
      Provider<ReturnGoodsSuccessContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ReturnGoodsSuccessPresenter> create(
      Provider<ReturnGoodsSuccessContract.View> mRootViewProvider) {
    return new ReturnGoodsSuccessPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ReturnGoodsSuccessPresenter instance) {
    // Delegates to the base presenter's injector, so only the root view field is set here.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
