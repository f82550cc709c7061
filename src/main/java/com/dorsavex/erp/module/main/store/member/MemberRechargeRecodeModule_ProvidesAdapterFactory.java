/*
 * Supplies the MemberRechargeRecordAdapter that MemberRechargeRecodeActivity_MembersInjector
 * writes into the activity. It calls the module's providesAdapter() on every get().
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.module.main.store.member.adapter.MemberRechargeRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberRechargeRecodeModule_ProvidesAdapterFactory implements Factory<MemberRechargeRecordAdapter> {
  private final MemberRechargeRecodeModule module;

  public MemberRechargeRecodeModule_ProvidesAdapterFactory(MemberRechargeRecodeModule module) {
    this.module = module;
  }

  @Override
  public MemberRechargeRecordAdapter get() {
    return providesAdapter(module);
  }

  public static MemberRechargeRecodeModule_ProvidesAdapterFactory create(
      MemberRechargeRecodeModule module) {
    return new MemberRechargeRecodeModule_ProvidesAdapterFactory(module);
  }

  public static MemberRechargeRecordAdapter providesAdapter(MemberRechargeRecodeModule module) {
    // A null from providesAdapter() throws here, so the activity is never left without an adapter
    // to attach.
    return Preconditions.checkNotNullFromProvides(module.providesAdapter());
  }
}
