/*
 * Supplies the module's view to the graph, either through an instance bound to one module or
 * through the static method that the component calls directly.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinancialSupermarketModule_ProvideFinancialSupermarketViewFactory
    implements Factory<FinancialSupermarketContract.View> {
  private final FinancialSupermarketModule module;

  public FinancialSupermarketModule_ProvideFinancialSupermarketViewFactory(
      FinancialSupermarketModule module) {
    this.module = module;
  }

  @Override
  public FinancialSupermarketContract.View get() {
    return provideFinancialSupermarketView(module);
  }

  public static FinancialSupermarketModule_ProvideFinancialSupermarketViewFactory create(
      FinancialSupermarketModule module) {
    return new FinancialSupermarketModule_ProvideFinancialSupermarketViewFactory(module);
  }

  public static FinancialSupermarketContract.View provideFinancialSupermarketView(
      FinancialSupermarketModule module) {
    // Throws NullPointerException if the module was built with a null view, so the presenter never
    // gets a null root view from here.
    return Preconditions.checkNotNullFromProvides(module.provideFinancialSupermarketView());
  }
}
