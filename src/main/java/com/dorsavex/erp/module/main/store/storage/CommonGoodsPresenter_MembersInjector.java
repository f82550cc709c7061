/*
 * Sets the root view on a CommonGoodsPresenter that already exists, reusing BasePresenter's
 * injector. A new view is requested from the provider on every call.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonGoodsPresenter_MembersInjector implements MembersInjector<CommonGoodsPresenter> {
  private final Provider<CommonGoodsContract.View> mRootViewProvider;

  public CommonGoodsPresenter_MembersInjector(Provider<CommonGoodsContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<CommonGoodsPresenter> create(
      Provider<CommonGoodsContract.View> mRootViewProvider) {
    return new CommonGoodsPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(CommonGoodsPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
