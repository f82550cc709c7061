/*
 * Dagger factory that returns the view held by a MemberEntityCardModule whenever
 * MemberEntityCardContract.View is needed. Both get() and outside callers use the static
 * provideMemberEntityCardView. Its checkNotNullFromProvides throws NullPointerException on a null
 * view, so null never reaches the presenter's mRootView.
 */
package com.dorsavex.erp.module.main.store.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberEntityCardModule_ProvideMemberEntityCardViewFactory implements Factory<MemberEntityCardContract.View> {
  private final MemberEntityCardModule module;

  public MemberEntityCardModule_ProvideMemberEntityCardViewFactory(MemberEntityCardModule module) {
    this.module = module;
  }

  @Override
  public MemberEntityCardContract.View get() {
    return provideMemberEntityCardView(module);
  }

  public static MemberEntityCardModule_ProvideMemberEntityCardViewFactory create(
      MemberEntityCardModule module) {
    return new MemberEntityCardModule_ProvideMemberEntityCardViewFactory(module);
  }

  public static MemberEntityCardContract.View provideMemberEntityCardView(
      MemberEntityCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemberEntityCardView());
  }
}
