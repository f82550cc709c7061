/*
 * Supplies the filter fragment's contract view for injection by asking OrderFilterFragmentModule
 * for it. Both get() and the static method return the module's result.
 */
package com.dorsavex.erp.module.main.store.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderFilterFragmentModule_ProvideOrderFilterFragmentViewFactory
    implements Factory<OrderFilterFragmentContract.View> {
  private final OrderFilterFragmentModule module;

  public OrderFilterFragmentModule_ProvideOrderFilterFragmentViewFactory(
      OrderFilterFragmentModule module) {
    this.module = module;
  }

  @Override
  public OrderFilterFragmentContract.View get() {
    return provideOrderFilterFragmentView(module);
  }

  public static OrderFilterFragmentModule_ProvideOrderFilterFragmentViewFactory create(
      OrderFilterFragmentModule module) {
    return new OrderFilterFragmentModule_ProvideOrderFilterFragmentViewFactory(module);
  }

  public static OrderFilterFragmentContract.View provideOrderFilterFragmentView(
      OrderFilterFragmentModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null view fails at
    // injection time rather than later inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderFilterFragmentView());
  }
}
