/*
 * Supplies the RechargeDiscountAdapter that the recharge screen injects. get() calls the static
 * providesAdapter, which takes the adapter from the module and rejects null through
 * Preconditions.checkNotNullFromProvides. Each get() call asks the module again.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.module.main.store.member.adapter.RechargeDiscountAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberRechargeModule_ProvidesAdapterFactory implements Factory<RechargeDiscountAdapter> {
  private final MemberRechargeModule module;

  public MemberRechargeModule_ProvidesAdapterFactory(MemberRechargeModule module) {
    this.module = module;
  }

  @Override
  public RechargeDiscountAdapter get() {
    return providesAdapter(module);
  }

  public static MemberRechargeModule_ProvidesAdapterFactory create(MemberRechargeModule module) {
    return new MemberRechargeModule_ProvidesAdapterFactory(module);
  }

  public static RechargeDiscountAdapter providesAdapter(MemberRechargeModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesAdapter());
  }
}
