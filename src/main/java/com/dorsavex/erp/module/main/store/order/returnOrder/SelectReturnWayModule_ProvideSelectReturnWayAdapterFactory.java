/*
 * Supplies SelectReturnWayAdapter to Dagger by calling the module's provideSelectReturnWayAdapter
 * on each get. The static provide method throws a NullPointerException if the module returns null.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectReturnWayModule_ProvideSelectReturnWayAdapterFactory implements Factory<SelectReturnWayAdapter> {
  private final SelectReturnWayModule module;

  public SelectReturnWayModule_ProvideSelectReturnWayAdapterFactory(
      SelectReturnWayModule module) {
    this.module = module;
  }

  @Override
  public SelectReturnWayAdapter get() {
    // Nothing is cached here, so whether the adapter is shared depends on the module.
    return provideSelectReturnWayAdapter(module);
  }

  public static SelectReturnWayModule_ProvideSelectReturnWayAdapterFactory create(
      SelectReturnWayModule module) {
    return new SelectReturnWayModule_ProvideSelectReturnWayAdapterFactory(module);
  }

  public static SelectReturnWayAdapter provideSelectReturnWayAdapter(
      SelectReturnWayModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSelectReturnWayAdapter());
  }
}
