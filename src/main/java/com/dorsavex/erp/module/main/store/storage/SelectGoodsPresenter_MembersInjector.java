/*
 * Sets only the root view of an existing SelectGoodsPresenter, taking a new value from the
 * Provider on each injectMembers call. The repository is left alone because it is a constructor
 * argument, supplied through SelectGoodsPresenter_Factory.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGoodsPresenter_MembersInjector implements MembersInjector<SelectGoodsPresenter> {
  private final Provider<SelectGoodsContract.View> mRootViewProvider;

  public SelectGoodsPresenter_MembersInjector(
      Provider<SelectGoodsContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SelectGoodsPresenter> create(
      Provider<SelectGoodsContract.View> mRootViewProvider) {
    return new SelectGoodsPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SelectGoodsPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
