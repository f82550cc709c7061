/*
 * Dagger factory that returns the view stored in ModifyPhoneNumModule. Both get and the static
 * provide method go through the module's @Provides method.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPhoneNumModule_ProvideModifyPhoneNumViewFactory implements Factory<ModifyPhoneNumContract.View> {
  private final ModifyPhoneNumModule module;

  public ModifyPhoneNumModule_ProvideModifyPhoneNumViewFactory(ModifyPhoneNumModule module) {
    this.module = module;
  }

  @Override
  public ModifyPhoneNumContract.View get() {
    return provideModifyPhoneNumView(module);
  }

  public static ModifyPhoneNumModule_ProvideModifyPhoneNumViewFactory create(ModifyPhoneNumModule module) {
    return new ModifyPhoneNumModule_ProvideModifyPhoneNumViewFactory(module);
  }

  public static ModifyPhoneNumContract.View provideModifyPhoneNumView(ModifyPhoneNumModule instance) {
    // A null view from the module throws NullPointerException here instead of reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModifyPhoneNumView());
  }
}
