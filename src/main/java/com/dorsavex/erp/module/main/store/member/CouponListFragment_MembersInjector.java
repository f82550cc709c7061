/*
 * Fills a CouponListFragment's injected fields from two providers. injectMembers first sets the
 * presenter through the shared base-fragment injector, then sets the fragment's own adapter
 * through injectMAdapter. Each call pulls a fresh value from each provider.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.module.main.store.member.adapter.MemberCouponAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListFragment_MembersInjector implements MembersInjector<CouponListFragment> {
  private final Provider<CouponListPresenter> mPresenterProvider;

  private final Provider<MemberCouponAdapter> mAdapterProvider;

  public CouponListFragment_MembersInjector(Provider<CouponListPresenter> mPresenterProvider,
      Provider<MemberCouponAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CouponListFragment> create(
      Provider<CouponListPresenter> mPresenterProvider,
      Provider<MemberCouponAdapter> mAdapterProvider) {
    return new CouponListFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CouponListFragment instance) {
    // The presenter goes through the base-fragment injector because that field belongs to the base
    // class; only the adapter is set directly on this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static so the coupon-list component can set the adapter without building a provider. It writes
   * the package-private field, which is why it lives in the same package.
   */
  public static void injectMAdapter(CouponListFragment instance,
      MemberCouponAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
