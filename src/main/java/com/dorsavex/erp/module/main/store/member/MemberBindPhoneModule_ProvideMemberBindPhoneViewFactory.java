/*
 * Supplies MemberBindPhoneContract.View for injection by delegating to
 * MemberBindPhoneModule.provideMemberBindPhoneView. Both get and the static helper go through the
 * same null check, so a null from the module fails at injection time rather than reaching the
 * presenter.
 */
package com.dorsavex.erp.module.main.store.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberBindPhoneModule_ProvideMemberBindPhoneViewFactory implements Factory<MemberBindPhoneContract.View> {
  private final MemberBindPhoneModule module;

  public MemberBindPhoneModule_ProvideMemberBindPhoneViewFactory(MemberBindPhoneModule module) {
    this.module = module;
  }

  @Override
  public MemberBindPhoneContract.View get() {
    return provideMemberBindPhoneView(module);
  }

  public static MemberBindPhoneModule_ProvideMemberBindPhoneViewFactory create(
      MemberBindPhoneModule module) {
    return new MemberBindPhoneModule_ProvideMemberBindPhoneViewFactory(module);
  }

  public static MemberBindPhoneContract.View provideMemberBindPhoneView(
      MemberBindPhoneModule instance) {
    // checkNotNullFromProvides throws when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberBindPhoneView());
  }
}
