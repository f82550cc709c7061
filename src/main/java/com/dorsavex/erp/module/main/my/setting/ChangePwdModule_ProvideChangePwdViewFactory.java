/*
 * Hands Dagger the ChangePwdContract.View returned by ChangePwdModule.provideChangePwdView, either
 * through a Factory instance or through the static provideChangePwdView that components call
 * directly.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePwdModule_ProvideChangePwdViewFactory implements Factory<ChangePwdContract.View> {
  private final ChangePwdModule module;

  public ChangePwdModule_ProvideChangePwdViewFactory(ChangePwdModule module) {
    this.module = module;
  }

  @Override
  public ChangePwdContract.View get() {
    return provideChangePwdView(module);
  }

  public static ChangePwdModule_ProvideChangePwdViewFactory create(ChangePwdModule module) {
    return new ChangePwdModule_ProvideChangePwdViewFactory(module);
  }

  public static ChangePwdContract.View provideChangePwdView(ChangePwdModule module) {
    // Throws NullPointerException if the module returns null, so no presenter is given a null
    // view.
    return Preconditions.checkNotNullFromProvides(module.provideChangePwdView());
  }
}
