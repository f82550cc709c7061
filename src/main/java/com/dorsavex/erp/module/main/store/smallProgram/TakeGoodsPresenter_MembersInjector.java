/*
 * Injects the root view into an already built TakeGoodsPresenter, passing the view taken from its
 * provider to BasePresenter_MembersInjector on each injectMembers call.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeGoodsPresenter_MembersInjector implements MembersInjector<TakeGoodsPresenter> {
  private final Provider<TakeGoodsContract.View> mRootViewProvider;

  public TakeGoodsPresenter_MembersInjector(Provider<TakeGoodsContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<TakeGoodsPresenter> create(
      Provider<TakeGoodsContract.View> mRootViewProvider) {
    return new TakeGoodsPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(TakeGoodsPresenter instance) {
    // This is the same step TakeGoodsPresenter_Factory.get performs right after it constructs a
    // presenter.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
