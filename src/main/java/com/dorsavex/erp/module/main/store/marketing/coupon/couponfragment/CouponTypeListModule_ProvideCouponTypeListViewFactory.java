/*
 * Dagger factory that returns the list fragment's view from CouponTypeListModule, throwing if the
 * module returns null. The static provideCouponTypeListView is what the component calls directly;
 * get wraps it for callers that need a Factory object.
 */
package com.dorsavex.erp.module.main.store.marketing.coupon.couponfragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponTypeListModule_ProvideCouponTypeListViewFactory implements Factory<CouponTypeListContract.View> {
  private final CouponTypeListModule module;

  public CouponTypeListModule_ProvideCouponTypeListViewFactory(CouponTypeListModule module) {
    this.module = module;
  }

  @Override
  public CouponTypeListContract.View get() {
    return provideCouponTypeListView(module);
  }

  public static CouponTypeListModule_ProvideCouponTypeListViewFactory create(
      CouponTypeListModule module) {
    return new CouponTypeListModule_ProvideCouponTypeListViewFactory(module);
  }

  public static CouponTypeListContract.View provideCouponTypeListView(CouponTypeListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCouponTypeListView());
  }
}
