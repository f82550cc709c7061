/*
 * Supplies MemberEditContract.View by calling provideMemberEditView on a MemberEditModule and
 * rejecting a null result through Preconditions.checkNotNullFromProvides. get delegates to the
 * static method, so both paths apply the same check.
 */
package com.dorsavex.erp.module.main.store.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberEditModule_ProvideMemberEditViewFactory implements Factory<MemberEditContract.View> {
  private final MemberEditModule module;

  public MemberEditModule_ProvideMemberEditViewFactory(MemberEditModule module) {
    this.module = module;
  }

  @Override
  public MemberEditContract.View get() {
    return provideMemberEditView(module);
  }

  public static MemberEditModule_ProvideMemberEditViewFactory create(MemberEditModule module) {
    return new MemberEditModule_ProvideMemberEditViewFactory(module);
  }

  public static MemberEditContract.View provideMemberEditView(MemberEditModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMemberEditView());
  }
}
