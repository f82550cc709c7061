/*
 * Sets the root-view field of an existing GoodsPresenter from a provider, through
 * BasePresenter_MembersInjector, and injects nothing else.
 */
package com.dorsavex.erp.module.main.receiptInfo.goods;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsPresenter_MembersInjector implements MembersInjector<GoodsPresenter> {
  private final Provider<GoodsContract.View> mRootViewProvider;

  public GoodsPresenter_MembersInjector(Provider<GoodsContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<GoodsPresenter> create(
      Provider<GoodsContract.View> mRootViewProvider) {
    return new GoodsPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(GoodsPresenter instance) {
    // get is called on every injection, so each presenter receives whatever view the provider
    // returns at that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
