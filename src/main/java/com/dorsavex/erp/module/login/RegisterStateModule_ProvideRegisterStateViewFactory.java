/*
 * Supplies the RegisterStateContract.View for injection by delegating to
 * RegisterStateModule.provideRegisterStateView. A null result is rejected through Preconditions.
 */
package com.dorsavex.erp.module.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterStateModule_ProvideRegisterStateViewFactory implements Factory<RegisterStateContract.View> {
  private final RegisterStateModule module;

  public RegisterStateModule_ProvideRegisterStateViewFactory(RegisterStateModule module) {
    this.module = module;
  }

  @Override
  public RegisterStateContract.View get() {
    return provideRegisterStateView(module);
  }

  public static RegisterStateModule_ProvideRegisterStateViewFactory create(RegisterStateModule module) {
    return new RegisterStateModule_ProvideRegisterStateViewFactory(module);
  }

  public static RegisterStateContract.View provideRegisterStateView(RegisterStateModule module) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideRegisterStateView());
  }
}
