/*
 * Dagger factory supplying MembersListAdapter by calling MemberListModule.provideAdapter through a
 * static helper that both get() and outside callers use.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.module.main.store.member.adapter.MembersListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberListModule_ProvideAdapterFactory implements Factory<MembersListAdapter> {
  private final MemberListModule module;

  public MemberListModule_ProvideAdapterFactory(MemberListModule module) {
    this.module = module;
  }

  @Override
  public MembersListAdapter get() {
    return provideAdapter(module);
  }

  public static MemberListModule_ProvideAdapterFactory create(MemberListModule module) {
    return new MemberListModule_ProvideAdapterFactory(module);
  }

  public static MembersListAdapter provideAdapter(MemberListModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // activity never receives a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
