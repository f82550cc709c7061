/*
 * Wraps PhoneLoginModule.providePhoneLoginView() as a Factory; DaggerPhoneLoginComponent calls the
 * static providePhoneLoginView directly to get the view it injects into the presenter.
 */
package com.dorsavex.erp.module.phonelogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneLoginModule_ProvidePhoneLoginViewFactory implements Factory<PhoneLoginContract.View> {
  private final PhoneLoginModule module;

  public PhoneLoginModule_ProvidePhoneLoginViewFactory(PhoneLoginModule module) {
    this.module = module;
  }

  @Override
  public PhoneLoginContract.View get() {
    return providePhoneLoginView(module);
  }

  public static PhoneLoginModule_ProvidePhoneLoginViewFactory create(PhoneLoginModule module) {
    return new PhoneLoginModule_ProvidePhoneLoginViewFactory(module);
  }

  public static PhoneLoginContract.View providePhoneLoginView(PhoneLoginModule instance) {
    // A null view from the module throws here, so the presenter never gets a null root view
    // through this path.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneLoginView());
  }
}
