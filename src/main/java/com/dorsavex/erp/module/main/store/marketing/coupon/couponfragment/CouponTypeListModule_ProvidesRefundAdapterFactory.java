/*
 * Dagger factory for the list's CouponTypeAdapter, taken from the module's providesRefundAdapter
 * method. A null from the module throws instead of being injected. The static method serves the
 * component, and get serves callers that work through providers. Each call asks the module again,
 * so whether the adapter is shared depends entirely on the module.
 */
package com.dorsavex.erp.module.main.store.marketing.coupon.couponfragment;

import com.dorsavex.erp.module.main.store.marketing.adapter.CouponTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponTypeListModule_ProvidesRefundAdapterFactory implements Factory<CouponTypeAdapter> {
  private final CouponTypeListModule module;

  public CouponTypeListModule_ProvidesRefundAdapterFactory(CouponTypeListModule module) {
    this.module = module;
  }

  @Override
  public CouponTypeAdapter get() {
    return providesRefundAdapter(module);
  }

  public static CouponTypeListModule_ProvidesRefundAdapterFactory create(
      CouponTypeListModule module) {
    return new CouponTypeListModule_ProvidesRefundAdapterFactory(module);
  }

  public static CouponTypeAdapter providesRefundAdapter(CouponTypeListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRefundAdapter());
  }
}
