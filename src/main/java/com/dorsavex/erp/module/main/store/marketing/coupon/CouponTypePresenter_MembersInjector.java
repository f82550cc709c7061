/*
 * Sets the root view of an already built CouponTypePresenter, taking it from the provider on each
 * injectMembers call. The field write is delegated to the base presenter's injector, which owns
 * that field.
 */
package com.dorsavex.erp.module.main.store.marketing.coupon;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponTypePresenter_MembersInjector implements MembersInjector<CouponTypePresenter> {
  private final Provider<CouponTypeContract.View> mRootViewProvider;

  public CouponTypePresenter_MembersInjector(Provider<CouponTypeContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<CouponTypePresenter> create(
      Provider<CouponTypeContract.View> mRootViewProvider) {
    return new CouponTypePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(CouponTypePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
