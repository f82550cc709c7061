/*
 * Supplies the activity's contract view by calling the module's provideCouponDetailsView on each
 * get. checkNotNullFromProvides throws if the module returns null, so consumers never receive a
 * null view.
 */
package com.dorsavex.erp.module.main.store.marketing.coupondetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponDetailsModule_ProvideCouponDetailsViewFactory implements Factory<CouponDetailsContract.View> {
  private final CouponDetailsModule module;

  public CouponDetailsModule_ProvideCouponDetailsViewFactory(CouponDetailsModule module) {
    this.module = module;
  }

  @Override
  public CouponDetailsContract.View get() {
    return provideCouponDetailsView(module);
  }

  public static CouponDetailsModule_ProvideCouponDetailsViewFactory create(
      CouponDetailsModule module) {
    return new CouponDetailsModule_ProvideCouponDetailsViewFactory(module);
  }

  public static CouponDetailsContract.View provideCouponDetailsView(CouponDetailsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCouponDetailsView());
  }
}
