/*
 * Dagger factory that gets the screen's view from the module instance, either through get() or
 * through the static method the component calls directly.
 */
package com.dorsavex.erp.module.main.store.handoverduty.flight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightManagementModule_ProvideFlightManagementViewFactory implements Factory<FlightManagementContract.View> {
  private final FlightManagementModule module;

  public FlightManagementModule_ProvideFlightManagementViewFactory(
      FlightManagementModule module) {
    this.module = module;
  }

  @Override
  public FlightManagementContract.View get() {
    return provideFlightManagementView(module);
  }

  public static FlightManagementModule_ProvideFlightManagementViewFactory create(
      FlightManagementModule module) {
    return new FlightManagementModule_ProvideFlightManagementViewFactory(module);
  }

  public static FlightManagementContract.View provideFlightManagementView(
      FlightManagementModule instance) {
    // Throws if the module's provider method returns null, so a null view never reaches the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFlightManagementView());
  }
}
