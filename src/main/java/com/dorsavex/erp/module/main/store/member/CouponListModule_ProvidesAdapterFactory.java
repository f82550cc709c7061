/*
 * Exposes CouponListModule's adapter method as a Factory<MemberCouponAdapter>. get and the static
 * method both forward to the module and reject a null result.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.module.main.store.member.adapter.MemberCouponAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponListModule_ProvidesAdapterFactory implements Factory<MemberCouponAdapter> {
  private final CouponListModule module;

  public CouponListModule_ProvidesAdapterFactory(CouponListModule module) {
    this.module = module;
  }

  @Override
  public MemberCouponAdapter get() {
    return providesAdapter(module);
  }

  public static CouponListModule_ProvidesAdapterFactory create(CouponListModule module) {
    return new CouponListModule_ProvidesAdapterFactory(module);
  }

  public static MemberCouponAdapter providesAdapter(CouponListModule instance) {
    // Whether each call yields a new adapter depends on the module's own method.
    return Preconditions.checkNotNullFromProvides(instance.providesAdapter());
  }
}
