/*
 * Supplies the SelectReturnWayContract.View to Dagger from the module's
 * provideSelectReturnWayView. The static provide method throws a NullPointerException if the
 * module returns null.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectReturnWayModule_ProvideSelectReturnWayViewFactory implements Factory<SelectReturnWayContract.View> {
  private final SelectReturnWayModule module;

  public SelectReturnWayModule_ProvideSelectReturnWayViewFactory(
      SelectReturnWayModule module) {
    this.module = module;
  }

  @Override
  public SelectReturnWayContract.View get() {
    // The module is asked again on every get.
    return provideSelectReturnWayView(module);
  }

  public static SelectReturnWayModule_ProvideSelectReturnWayViewFactory create(
      SelectReturnWayModule module) {
    return new SelectReturnWayModule_ProvideSelectReturnWayViewFactory(module);
  }

  public static SelectReturnWayContract.View provideSelectReturnWayView(
      SelectReturnWayModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSelectReturnWayView());
  }
}
