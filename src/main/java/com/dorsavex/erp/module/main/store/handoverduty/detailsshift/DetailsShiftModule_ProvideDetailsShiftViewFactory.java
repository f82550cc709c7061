/*
 * Adapts DetailsShiftModule.provideDetailsShiftView to Dagger's Factory interface so the contract
 * View can be supplied on demand. Both get and the static method call the module on every request
 * without caching. They reject a null return through checkNotNullFromProvides.
 */
package com.dorsavex.erp.module.main.store.handoverduty.detailsshift;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsShiftModule_ProvideDetailsShiftViewFactory implements Factory<DetailsShiftContract.View> {
  private final DetailsShiftModule module;

  public DetailsShiftModule_ProvideDetailsShiftViewFactory(DetailsShiftModule module) {
    this.module = module;
  }

  @Override
  public DetailsShiftContract.View get() {
    return provideDetailsShiftView(module);
  }

  public static DetailsShiftModule_ProvideDetailsShiftViewFactory create(DetailsShiftModule module) {
    return new DetailsShiftModule_ProvideDetailsShiftViewFactory(module);
  }

  public static DetailsShiftContract.View provideDetailsShiftView(DetailsShiftModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDetailsShiftView());
  }
}
