/*
 * Sets only the presenter's root view, taking it from the provider and passing it to
 * BasePresenter's injector. The repository is not handled here; it comes through the constructor,
 * as in CouponDetailsPresenter_Factory.
 */
package com.dorsavex.erp.module.main.store.marketing.coupondetails;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailsPresenter_MembersInjector implements MembersInjector<CouponDetailsPresenter> {
  private final Provider<CouponDetailsContract.View> mRootViewProvider;

  public CouponDetailsPresenter_MembersInjector(
      Provider<CouponDetailsContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<CouponDetailsPresenter> create(
      Provider<CouponDetailsContract.View> mRootViewProvider) {
    return new CouponDetailsPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(CouponDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
