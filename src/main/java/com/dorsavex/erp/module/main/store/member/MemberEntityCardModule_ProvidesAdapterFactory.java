/*
 * Dagger factory for MemberEntityCardAdapter. Each get() calls the module's providesAdapter
 * through the static helper, so every call yields a fresh adapter from the module.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.module.main.store.member.adapter.MemberEntityCardAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberEntityCardModule_ProvidesAdapterFactory implements Factory<MemberEntityCardAdapter> {
  private final MemberEntityCardModule module;

  public MemberEntityCardModule_ProvidesAdapterFactory(MemberEntityCardModule module) {
    this.module = module;
  }

  @Override
  public MemberEntityCardAdapter get() {
    return providesAdapter(module);
  }

  public static MemberEntityCardModule_ProvidesAdapterFactory create(MemberEntityCardModule module) {
    return new MemberEntityCardModule_ProvidesAdapterFactory(module);
  }

  public static MemberEntityCardAdapter providesAdapter(MemberEntityCardModule instance) {
    // A null from the module throws NullPointerException here, so no null adapter reaches the
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.providesAdapter());
  }
}
