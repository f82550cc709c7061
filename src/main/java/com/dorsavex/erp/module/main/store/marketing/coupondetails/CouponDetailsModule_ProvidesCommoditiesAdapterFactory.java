/*
 * Supplies the applicable-commodities adapter by asking the module on each get. Whether callers
 * share one adapter depends on the module, not this class. A null from the module fails in
 * checkNotNullFromProvides instead of reaching the activity.
 */
package com.dorsavex.erp.module.main.store.marketing.coupondetails;

import com.dorsavex.erp.module.main.store.marketing.adapter.ApplicableCommoditiesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponDetailsModule_ProvidesCommoditiesAdapterFactory implements Factory<ApplicableCommoditiesAdapter> {
  private final CouponDetailsModule module;

  public CouponDetailsModule_ProvidesCommoditiesAdapterFactory(CouponDetailsModule module) {
    this.module = module;
  }

  @Override
  public ApplicableCommoditiesAdapter get() {
    return providesCommoditiesAdapter(module);
  }

  public static CouponDetailsModule_ProvidesCommoditiesAdapterFactory create(
      CouponDetailsModule module) {
    return new CouponDetailsModule_ProvidesCommoditiesAdapterFactory(module);
  }

  public static ApplicableCommoditiesAdapter providesCommoditiesAdapter(CouponDetailsModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesCommoditiesAdapter());
  }
}
