/*
 * Dagger factory that hands out the coupon screen's view by asking CouponTypeModule for it. get
 * and the static provideCouponTypeView do the same work; the static form lets the component call
 * it without building a factory object. A null result from the module raises an exception instead
 * of being injected.
 */
package com.dorsavex.erp.module.main.store.marketing.coupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponTypeModule_ProvideCouponTypeViewFactory implements Factory<CouponTypeContract.View> {
  private final CouponTypeModule module;

  public CouponTypeModule_ProvideCouponTypeViewFactory(CouponTypeModule module) {
    this.module = module;
  }

  @Override
  public CouponTypeContract.View get() {
    return provideCouponTypeView(module);
  }

  public static CouponTypeModule_ProvideCouponTypeViewFactory create(CouponTypeModule module) {
    return new CouponTypeModule_ProvideCouponTypeViewFactory(module);
  }

  public static CouponTypeContract.View provideCouponTypeView(CouponTypeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCouponTypeView());
  }
}
