/*
 * Dagger factory that supplies the screen's MemberAddContract.View by calling
 * MemberAddModule.provideMemberAddView. It throws if that method returns null, so the presenter
 * never receives a null view.
 */
package com.dorsavex.erp.module.main.store.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberAddModule_ProvideMemberAddViewFactory implements Factory<MemberAddContract.View> {
  private final MemberAddModule module;

  public MemberAddModule_ProvideMemberAddViewFactory(MemberAddModule module) {
    this.module = module;
  }

  @Override
  public MemberAddContract.View get() {
    return provideMemberAddView(module);
  }

  public static MemberAddModule_ProvideMemberAddViewFactory create(MemberAddModule module) {
    return new MemberAddModule_ProvideMemberAddViewFactory(module);
  }

  public static MemberAddContract.View provideMemberAddView(MemberAddModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMemberAddView());
  }
}
