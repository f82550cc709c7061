/*
 * Sets the root view on an already built CouponListPresenter. The view is pulled from the provider
 * at each injectMembers call and handed to the shared base-presenter injector.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListPresenter_MembersInjector implements MembersInjector<CouponListPresenter> {
  private final Provider<CouponListContract.View> mRootViewProvider;

  public CouponListPresenter_MembersInjector(Provider<CouponListContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<CouponListPresenter> create(
      Provider<CouponListContract.View> mRootViewProvider) {
    return new CouponListPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(CouponListPresenter instance) {
    // This is the same step CouponListPresenter_Factory.get runs after construction.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
