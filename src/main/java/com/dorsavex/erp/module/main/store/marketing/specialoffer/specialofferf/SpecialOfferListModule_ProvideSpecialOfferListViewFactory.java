/*
 * Supplies the SpecialOfferListContract.View that a SpecialOfferListModule provides. It does this
 * through get() as a Factory, or through the static method that DaggerSpecialOfferListComponent
 * calls directly.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer.specialofferf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialOfferListModule_ProvideSpecialOfferListViewFactory implements Factory<SpecialOfferListContract.View> {
  private final SpecialOfferListModule module;

  public SpecialOfferListModule_ProvideSpecialOfferListViewFactory(SpecialOfferListModule module) {
    this.module = module;
  }

  @Override
  public SpecialOfferListContract.View get() {
    return provideSpecialOfferListView(module);
  }

  public static SpecialOfferListModule_ProvideSpecialOfferListViewFactory create(SpecialOfferListModule module) {
    return new SpecialOfferListModule_ProvideSpecialOfferListViewFactory(module);
  }

  public static SpecialOfferListContract.View provideSpecialOfferListView(SpecialOfferListModule instance) {
    // A null view from the module makes checkNotNullFromProvides throw a NullPointerException, so
    // the presenter never gets a null root view this way.
    return Preconditions.checkNotNullFromProvides(instance.provideSpecialOfferListView());
  }
}
