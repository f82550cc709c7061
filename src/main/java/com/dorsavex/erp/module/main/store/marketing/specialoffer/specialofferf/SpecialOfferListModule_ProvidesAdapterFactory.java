/*
 * Supplies the NewSpecialOfferListAdapter that a SpecialOfferListModule provides. It does this
 * through get(), or through the static providesAdapter that DaggerSpecialOfferListComponent uses
 * when it fills the fragment's adapter field.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer.specialofferf;

import com.dorsavex.erp.module.main.store.marketing.adapter.NewSpecialOfferListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialOfferListModule_ProvidesAdapterFactory implements Factory<NewSpecialOfferListAdapter> {
  private final SpecialOfferListModule module;

  public SpecialOfferListModule_ProvidesAdapterFactory(SpecialOfferListModule module) {
    this.module = module;
  }

  @Override
  public NewSpecialOfferListAdapter get() {
    return providesAdapter(module);
  }

  public static SpecialOfferListModule_ProvidesAdapterFactory create(
      SpecialOfferListModule module) {
    return new SpecialOfferListModule_ProvidesAdapterFactory(module);
  }

  public static NewSpecialOfferListAdapter providesAdapter(SpecialOfferListModule instance) {
    // If the module returns null, this throws a NullPointerException instead of leaving the
    // fragment with no adapter.
    return Preconditions.checkNotNullFromProvides(instance.providesAdapter());
  }
}
