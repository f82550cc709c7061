package com.dorsavex.erp.module.main.my.createstore.settlement;

import dagger.Module;
import dagger.Provides;

@Module
public class SettlementAccountModule {

    private SettlementAccountContract.View view;

    /**
     * Holds the fragment so Dagger can hand it to the presenter as its view.
     */
    public SettlementAccountModule(SettlementAccountContract.View view) {
        this.view = view;
    }

    @Provides
    SettlementAccountContract.View provideSettlementAccountView() {
        return this.view;
    }

}
