/*
 * Supplies the screen's view contract from a SpecificationInfoModule. It does this either through
 * a Factory instance or through the static method that DaggerSpecificationInfoComponent calls when
 * it sets a presenter's root view.
 */
package com.dorsavex.erp.module.main.store.commodity.specificationinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecificationInfoModule_ProvideSpecificationInfoViewFactory implements Factory<SpecificationInfoContract.View> {
  private final SpecificationInfoModule module;

  public SpecificationInfoModule_ProvideSpecificationInfoViewFactory(
      SpecificationInfoModule module) {
    this.module = module;
  }

  @Override
  public SpecificationInfoContract.View get() {
    return provideSpecificationInfoView(module);
  }

  public static SpecificationInfoModule_ProvideSpecificationInfoViewFactory create(
      SpecificationInfoModule module) {
    return new SpecificationInfoModule_ProvideSpecificationInfoViewFactory(module);
  }

  public static SpecificationInfoContract.View provideSpecificationInfoView(
      SpecificationInfoModule instance) {
    // Throws a NullPointerException if the module's method returns null, so a presenter never gets
    // a null root view from here.
    return Preconditions.checkNotNullFromProvides(instance.provideSpecificationInfoView());
  }
}
