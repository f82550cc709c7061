/*
 * Holds the activity as the contract view and provides it to Dagger, so the presenter can be given
 * its view at injection.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import dagger.Module;
import dagger.Provides;

@Module
public class AddFinancialSupermarketModule {
    private AddFinancialSupermarketContract.View view;

    public AddFinancialSupermarketModule(AddFinancialSupermarketContract.View view) {
        this.view = view;
    }

    @Provides
    AddFinancialSupermarketContract.View provideAddFinancialSupermarketView() {
        return this.view;
    }
}
