/*
 * Dagger member injector for the list fragment: it fills in the presenter, a base fragment field,
 * and the coupon adapter, each from its own provider, pulling a new value on every injectMembers
 * call. The static injectMAdapter is where the adapter field gets written, used both here and by
 * the component. That field is assigned directly, so it can't be made private without breaking
 * this class.
 */
package com.dorsavex.erp.module.main.store.marketing.coupon.couponfragment;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.module.main.store.marketing.adapter.CouponTypeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponTypeListFragment_MembersInjector implements MembersInjector<CouponTypeListFragment> {
  private final Provider<CouponTypeListPresenter> mPresenterProvider;

  private final Provider<CouponTypeAdapter> mAdapterProvider;

  public CouponTypeListFragment_MembersInjector(
      Provider<CouponTypeListPresenter> mPresenterProvider,
      Provider<CouponTypeAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CouponTypeListFragment> create(
      Provider<CouponTypeListPresenter> mPresenterProvider,
      Provider<CouponTypeAdapter> mAdapterProvider) {
    return new CouponTypeListFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CouponTypeListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(CouponTypeListFragment instance,
      CouponTypeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
