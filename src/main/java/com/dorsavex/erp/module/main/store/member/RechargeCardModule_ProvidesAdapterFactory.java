/*
 * Supplies the recharge card list adapter that the screen later receives through its injector, by
 * delegating to the module's providesAdapter on each get call.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.module.main.store.member.adapter.MemberRechargeCardAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeCardModule_ProvidesAdapterFactory implements Factory<MemberRechargeCardAdapter> {
  private final RechargeCardModule module;

  public RechargeCardModule_ProvidesAdapterFactory(RechargeCardModule module) {
    this.module = module;
  }

  @Override
  public MemberRechargeCardAdapter get() {
    return providesAdapter(module);
  }

  public static RechargeCardModule_ProvidesAdapterFactory create(RechargeCardModule module) {
    return new RechargeCardModule_ProvidesAdapterFactory(module);
  }

  public static MemberRechargeCardAdapter providesAdapter(RechargeCardModule instance) {
    // A null from the module triggers an exception here instead of leaving the screen's adapter
    // field null.
    return Preconditions.checkNotNullFromProvides(instance.providesAdapter());
  }
}
