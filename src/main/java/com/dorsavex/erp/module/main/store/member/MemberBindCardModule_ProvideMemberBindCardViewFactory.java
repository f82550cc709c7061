/*
 * Supplies MemberBindCardContract.View for injection by delegating to
 * MemberBindCardModule.provideMemberBindCardView. Both get and the static helper route through the
 * same null check, so a null from the module fails at injection time instead of being passed on.
 */
package com.dorsavex.erp.module.main.store.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberBindCardModule_ProvideMemberBindCardViewFactory implements Factory<MemberBindCardContract.View> {
  private final MemberBindCardModule module;

  public MemberBindCardModule_ProvideMemberBindCardViewFactory(MemberBindCardModule module) {
    this.module = module;
  }

  @Override
  public MemberBindCardContract.View get() {
    return provideMemberBindCardView(module);
  }

  public static MemberBindCardModule_ProvideMemberBindCardViewFactory create(
      MemberBindCardModule module) {
    return new MemberBindCardModule_ProvideMemberBindCardViewFactory(module);
  }

  public static MemberBindCardContract.View provideMemberBindCardView(
      MemberBindCardModule instance) {
    // checkNotNullFromProvides throws when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberBindCardView());
  }
}
