/*
 * Fills the activity's injected fields from three providers. The presenter is set through
 * BaseActivity's injector, and the two adapters are written straight into the activity's
 * package-visible fields. Each injectMembers call asks every provider for a value in a fixed
 * order: presenter, then the commodities adapter, then the swap adapter.
 */
package com.dorsavex.erp.module.main.store.marketing.coupondetails;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.marketing.adapter.ApplicableCommoditiesAdapter;
import com.dorsavex.erp.module.main.store.marketing.adapter.CommoditySwapAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailsActivity_MembersInjector implements MembersInjector<CouponDetailsActivity> {
  private final Provider<CouponDetailsPresenter> mPresenterProvider;

  private final Provider<ApplicableCommoditiesAdapter> mCommoditiesAdapterProvider;

  private final Provider<CommoditySwapAdapter> mSwapAdapterProvider;

  public CouponDetailsActivity_MembersInjector(
      Provider<CouponDetailsPresenter> mPresenterProvider,
      Provider<ApplicableCommoditiesAdapter> mCommoditiesAdapterProvider,
      Provider<CommoditySwapAdapter> mSwapAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCommoditiesAdapterProvider = mCommoditiesAdapterProvider;
    this.mSwapAdapterProvider = mSwapAdapterProvider;
  }

  /**
   * Static entry point for a component, equivalent to calling the constructor with the same three
   * providers.
   */
  public static MembersInjector<CouponDetailsActivity> create(
      Provider<CouponDetailsPresenter> mPresenterProvider,
      Provider<ApplicableCommoditiesAdapter> mCommoditiesAdapterProvider,
      Provider<CommoditySwapAdapter> mSwapAdapterProvider) {
    return new CouponDetailsActivity_MembersInjector(mPresenterProvider, mCommoditiesAdapterProvider, mSwapAdapterProvider);
  }

  @Override
  public void injectMembers(CouponDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCommoditiesAdapter(instance, mCommoditiesAdapterProvider.get());
    injectMSwapAdapter(instance, mSwapAdapterProvider.get());
  }

  /**
   * Static so a component can set one field without holding an injector. It works because the
   * field is package-private in this same package.
   */
  public static void injectMCommoditiesAdapter(CouponDetailsActivity instance,
      ApplicableCommoditiesAdapter mCommoditiesAdapter) {
    instance.mCommoditiesAdapter = mCommoditiesAdapter;
  }

  public static void injectMSwapAdapter(CouponDetailsActivity instance,
      CommoditySwapAdapter mSwapAdapter) {
    instance.mSwapAdapter = mSwapAdapter;
  }
}
