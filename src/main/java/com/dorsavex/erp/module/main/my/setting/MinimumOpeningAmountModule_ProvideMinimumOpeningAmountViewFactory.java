/*
 * Dagger factory that supplies MinimumOpeningAmountContract.View from a
 * MinimumOpeningAmountModule. Both get() and the static provide method call the module's provide
 * method again on every call, so no result is cached.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MinimumOpeningAmountModule_ProvideMinimumOpeningAmountViewFactory implements Factory<MinimumOpeningAmountContract.View> {
  private final MinimumOpeningAmountModule module;

  public MinimumOpeningAmountModule_ProvideMinimumOpeningAmountViewFactory(
      MinimumOpeningAmountModule module) {
    this.module = module;
  }

  @Override
  public MinimumOpeningAmountContract.View get() {
    return provideMinimumOpeningAmountView(module);
  }

  public static MinimumOpeningAmountModule_ProvideMinimumOpeningAmountViewFactory create(
      MinimumOpeningAmountModule module) {
    return new MinimumOpeningAmountModule_ProvideMinimumOpeningAmountViewFactory(module);
  }

  public static MinimumOpeningAmountContract.View provideMinimumOpeningAmountView(
      MinimumOpeningAmountModule module) {
    // A null from the module throws here, so a presenter never receives a null root view through
    // this path.
    return Preconditions.checkNotNullFromProvides(module.provideMinimumOpeningAmountView());
  }
}
