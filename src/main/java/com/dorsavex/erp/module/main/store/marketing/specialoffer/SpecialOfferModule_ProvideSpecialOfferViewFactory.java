/*
 * Supplies the SpecialOfferContract.View that a SpecialOfferModule provides. It does this through
 * get() as a Factory, or through the static provideSpecialOfferView that the component calls
 * directly.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialOfferModule_ProvideSpecialOfferViewFactory implements Factory<SpecialOfferContract.View> {
  private final SpecialOfferModule module;

  public SpecialOfferModule_ProvideSpecialOfferViewFactory(SpecialOfferModule module) {
    this.module = module;
  }

  @Override
  public SpecialOfferContract.View get() {
    return provideSpecialOfferView(module);
  }

  public static SpecialOfferModule_ProvideSpecialOfferViewFactory create(SpecialOfferModule module) {
    return new SpecialOfferModule_ProvideSpecialOfferViewFactory(module);
  }

  public static SpecialOfferContract.View provideSpecialOfferView(SpecialOfferModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // callers never receive a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideSpecialOfferView());
  }
}
