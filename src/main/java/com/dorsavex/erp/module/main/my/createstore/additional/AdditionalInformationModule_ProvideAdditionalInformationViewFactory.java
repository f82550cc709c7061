/*
 * Supplies the additional-information view to Dagger by asking the module for it on every get call
 * and rejecting a null result.
 */
package com.dorsavex.erp.module.main.my.createstore.additional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdditionalInformationModule_ProvideAdditionalInformationViewFactory implements Factory<AdditionalInformationContract.View> {
  private final AdditionalInformationModule module;

  public AdditionalInformationModule_ProvideAdditionalInformationViewFactory(
      AdditionalInformationModule module) {
    this.module = module;
  }

  @Override
  public AdditionalInformationContract.View get() {
    return provideAdditionalInformationView(module);
  }

  public static AdditionalInformationModule_ProvideAdditionalInformationViewFactory create(
      AdditionalInformationModule module) {
    return new AdditionalInformationModule_ProvideAdditionalInformationViewFactory(module);
  }

  public static AdditionalInformationContract.View provideAdditionalInformationView(
      AdditionalInformationModule instance) {
    // Static so DaggerAdditionalInformationComponent can call it without a factory instance; a
    // null from the module's provide method throws NullPointerException instead of reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalInformationView());
  }
}
