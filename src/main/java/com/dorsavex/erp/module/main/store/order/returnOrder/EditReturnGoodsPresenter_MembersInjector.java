/*
 * Sets the root view on an EditReturnGoodsPresenter that already exists, by delegating to
 * BasePresenter's injector. Only the view is handled here; the repository arrives through the
 * constructor instead.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditReturnGoodsPresenter_MembersInjector implements MembersInjector<EditReturnGoodsPresenter> {
  private final Provider<EditReturnGoodsContract.View> mRootViewProvider;

  public EditReturnGoodsPresenter_MembersInjector(
      Provider<EditReturnGoodsContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<EditReturnGoodsPresenter> create(
      Provider<EditReturnGoodsContract.View> mRootViewProvider) {
    return new EditReturnGoodsPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(EditReturnGoodsPresenter instance) {
    // Each call fetches the view from the provider again.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
