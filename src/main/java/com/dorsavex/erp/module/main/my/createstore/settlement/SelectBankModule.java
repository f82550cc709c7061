/*
 * Keeps the view passed to its constructor and returns that same object each time Dagger asks for
 * the bank selection view.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectBankModule {

    private SelectBankContract.View view;

    public SelectBankModule(SelectBankContract.View view) {
        this.view = view;
    }

    @Provides
    SelectBankContract.View provideSelectBankView() {
        return this.view;
    }

}
