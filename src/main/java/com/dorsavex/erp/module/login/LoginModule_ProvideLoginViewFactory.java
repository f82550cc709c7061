/*
 * Supplies the login screen's view to the dependency graph by asking the wrapped LoginModule for
 * it on each get() call, through the static provideLoginView helper.
 */
package com.dorsavex.erp.module.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return provideLoginView(module);
  }

  public static LoginModule_ProvideLoginViewFactory create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }

  public static LoginContract.View provideLoginView(LoginModule instance) {
    // A null return from the module fails here at once rather than later in the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginView());
  }
}
