/*
 * Supplies the registration screen's view to the dependency graph by asking the wrapped
 * RegisterModule for it on each get(), through the static provideRegisterView helper.
 */
package com.dorsavex.erp.module.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvideRegisterViewFactory implements Factory<RegisterContract.View> {
  private final RegisterModule module;

  public RegisterModule_ProvideRegisterViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {
    return provideRegisterView(module);
  }

  public static RegisterModule_ProvideRegisterViewFactory create(RegisterModule module) {
    return new RegisterModule_ProvideRegisterViewFactory(module);
  }

  public static RegisterContract.View provideRegisterView(RegisterModule instance) {
    // A null from the module raises an error here instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterView());
  }
}
