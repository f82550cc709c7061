/*
 * Dagger factory that gets the contract view from the module. get and the static helper both go
 * through provideAddFinancialSupermarketView, so every request returns the instance the module
 * holds.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddFinancialSupermarketModule_ProvideAddFinancialSupermarketViewFactory implements Factory<AddFinancialSupermarketContract.View> {
  private final AddFinancialSupermarketModule module;

  public AddFinancialSupermarketModule_ProvideAddFinancialSupermarketViewFactory(AddFinancialSupermarketModule module) {
    this.module = module;
  }

  @Override
  public AddFinancialSupermarketContract.View get() {
    return provideAddFinancialSupermarketView(module);
  }

  public static AddFinancialSupermarketModule_ProvideAddFinancialSupermarketViewFactory create(AddFinancialSupermarketModule module) {
    return new AddFinancialSupermarketModule_ProvideAddFinancialSupermarketViewFactory(module);
  }

  public static AddFinancialSupermarketContract.View provideAddFinancialSupermarketView(AddFinancialSupermarketModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // module built with a null view fails at injection time.
    return Preconditions.checkNotNullFromProvides(module.provideAddFinancialSupermarketView());
  }
}
