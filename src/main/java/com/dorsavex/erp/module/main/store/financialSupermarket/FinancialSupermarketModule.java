/*
 * Holds the view given at construction and supplies it to the injection graph as the presenter's
 * root view.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import dagger.Module;
import dagger.Provides;

@Module
class FinancialSupermarketModule {
  private FinancialSupermarketContract.View view;

  public FinancialSupermarketModule(FinancialSupermarketContract.View view) {
        this.view = view;
    }

  @Provides
  FinancialSupermarketContract.View provideFinancialSupermarketView() {
        return this.view;
    }
}
