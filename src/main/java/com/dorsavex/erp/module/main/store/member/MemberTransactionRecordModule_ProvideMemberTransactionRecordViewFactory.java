/*
 * Supplies MemberTransactionRecordContract.View to Dagger by delegating to the module's
 * provideMemberTransactionRecordView(). get() and the static helper take the same path, and
 * create() only wraps the module.
 */
package com.dorsavex.erp.module.main.store.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberTransactionRecordModule_ProvideMemberTransactionRecordViewFactory implements Factory<MemberTransactionRecordContract.View> {
  private final MemberTransactionRecordModule module;

  public MemberTransactionRecordModule_ProvideMemberTransactionRecordViewFactory(
      MemberTransactionRecordModule module) {
    this.module = module;
  }

  @Override
  public MemberTransactionRecordContract.View get() {
    return provideMemberTransactionRecordView(module);
  }

  public static MemberTransactionRecordModule_ProvideMemberTransactionRecordViewFactory create(
      MemberTransactionRecordModule module) {
    return new MemberTransactionRecordModule_ProvideMemberTransactionRecordViewFactory(module);
  }

  public static MemberTransactionRecordContract.View provideMemberTransactionRecordView(
      MemberTransactionRecordModule module) {
    // A null returned by the module throws here instead of being handed to the presenter as its
    // root view.
    return Preconditions.checkNotNullFromProvides(module.provideMemberTransactionRecordView());
  }
}
