/*
 * Turns CouponListModule's view method into a Factory. Both get and the static method return the
 * module's View and reject null.
 */
package com.dorsavex.erp.module.main.store.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponListModule_ProvideCouponListFragmentViewFactory implements Factory<CouponListContract.View> {
  private final CouponListModule module;

  public CouponListModule_ProvideCouponListFragmentViewFactory(CouponListModule module) {
    this.module = module;
  }

  @Override
  public CouponListContract.View get() {
    return provideCouponListFragmentView(module);
  }

  public static CouponListModule_ProvideCouponListFragmentViewFactory create(
      CouponListModule module) {
    return new CouponListModule_ProvideCouponListFragmentViewFactory(module);
  }

  public static CouponListContract.View provideCouponListFragmentView(CouponListModule instance) {
    // A null from the module becomes an immediate error here instead of a null view inside the
    // presenter later.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponListFragmentView());
  }
}
