/*
 * Supplies the basic-information view to Dagger from BasicInformationModule, calling the module on
 * every get and never returning null.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasicInformationModule_ProvideBasicInformationViewFactory implements Factory<BasicInformationContract.View> {
  private final BasicInformationModule module;

  public BasicInformationModule_ProvideBasicInformationViewFactory(
      BasicInformationModule module) {
    this.module = module;
  }

  @Override
  public BasicInformationContract.View get() {
    return provideBasicInformationView(module);
  }

  public static BasicInformationModule_ProvideBasicInformationViewFactory create(
      BasicInformationModule module) {
    return new BasicInformationModule_ProvideBasicInformationViewFactory(module);
  }

  public static BasicInformationContract.View provideBasicInformationView(
      BasicInformationModule instance) {
    // A null from provideBasicInformationView throws NullPointerException here; because the method
    // is static, a component can use it without creating this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideBasicInformationView());
  }
}
