/*
 * Supplies the transaction-record list adapter to the dependency graph. Each get call delegates to
 * the module's providesAdapter method and fails fast if that method returns null.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.module.main.store.member.adapter.MemberTransactionRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberTransactionRecordModule_ProvidesAdapterFactory implements Factory<MemberTransactionRecordAdapter> {
  private final MemberTransactionRecordModule module;

  public MemberTransactionRecordModule_ProvidesAdapterFactory(MemberTransactionRecordModule module) {
    this.module = module;
  }

  @Override
  public MemberTransactionRecordAdapter get() {
    return providesAdapter(module);
  }

  public static MemberTransactionRecordModule_ProvidesAdapterFactory create(MemberTransactionRecordModule module) {
    return new MemberTransactionRecordModule_ProvidesAdapterFactory(module);
  }

  /**
   * Static path used both by get and by callers that already hold a module.
   * checkNotNullFromProvides throws rather than letting a null adapter reach an injection site.
   */
  public static MemberTransactionRecordAdapter providesAdapter(MemberTransactionRecordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAdapter());
  }
}
