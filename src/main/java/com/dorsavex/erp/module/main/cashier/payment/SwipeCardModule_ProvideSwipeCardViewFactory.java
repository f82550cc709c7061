/*
 * Supplies Dagger with the SwipeCardContract.View held by SwipeCardModule, and refuses a null from
 * the module's provides method.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwipeCardModule_ProvideSwipeCardViewFactory implements Factory<SwipeCardContract.View> {
  private final SwipeCardModule module;

  public SwipeCardModule_ProvideSwipeCardViewFactory(SwipeCardModule module) {
    this.module = module;
  }

  @Override
  public SwipeCardContract.View get() {
    return provideSwipeCardView(module);
  }

  public static SwipeCardModule_ProvideSwipeCardViewFactory create(SwipeCardModule module) {
    return new SwipeCardModule_ProvideSwipeCardViewFactory(module);
  }

  public static SwipeCardContract.View provideSwipeCardView(SwipeCardModule module) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSwipeCardView());
  }
}
