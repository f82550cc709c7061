/*
 * Sets the root view of an existing CombinationGoodsPresenter. The provider is read on each
 * injectMembers call, and the repository comes through the constructor, so the root view is the
 * only member set here.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CombinationGoodsPresenter_MembersInjector implements MembersInjector<CombinationGoodsPresenter> {
  private final Provider<CombinationGoodsContract.View> mRootViewProvider;

  public CombinationGoodsPresenter_MembersInjector(
      Provider<CombinationGoodsContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<CombinationGoodsPresenter> create(
      Provider<CombinationGoodsContract.View> mRootViewProvider) {
    return new CombinationGoodsPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(CombinationGoodsPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
