/*
 * Dagger factory that supplies the UserInfoContract.View by calling provideUserInfoView on the
 * given UserInfoModule on each get, failing with a null-check error if the module returns null.
 */
package com.dorsavex.erp.module.main.my;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoModule_ProvideUserInfoViewFactory implements Factory<UserInfoContract.View> {
  private final UserInfoModule module;

  public UserInfoModule_ProvideUserInfoViewFactory(UserInfoModule module) {
    this.module = module;
  }

  @Override
  public UserInfoContract.View get() {
    return provideUserInfoView(module);
  }

  public static UserInfoModule_ProvideUserInfoViewFactory create(UserInfoModule module) {
    return new UserInfoModule_ProvideUserInfoViewFactory(module);
  }

  public static UserInfoContract.View provideUserInfoView(UserInfoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoView());
  }
}
