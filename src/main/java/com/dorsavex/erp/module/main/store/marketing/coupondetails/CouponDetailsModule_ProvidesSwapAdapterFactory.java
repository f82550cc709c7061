/*
 * Supplies the commodity swap adapter by asking the module each time get is called.
 * checkNotNullFromProvides turns a null return from the module into an immediate failure instead
 * of a null field.
 */
package com.dorsavex.erp.module.main.store.marketing.coupondetails;

import com.dorsavex.erp.module.main.store.marketing.adapter.CommoditySwapAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponDetailsModule_ProvidesSwapAdapterFactory implements Factory<CommoditySwapAdapter> {
  private final CouponDetailsModule module;

  public CouponDetailsModule_ProvidesSwapAdapterFactory(CouponDetailsModule module) {
    this.module = module;
  }

  @Override
  public CommoditySwapAdapter get() {
    return providesSwapAdapter(module);
  }

  public static CouponDetailsModule_ProvidesSwapAdapterFactory create(CouponDetailsModule module) {
    return new CouponDetailsModule_ProvidesSwapAdapterFactory(module);
  }

  public static CommoditySwapAdapter providesSwapAdapter(CouponDetailsModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesSwapAdapter());
  }
}
