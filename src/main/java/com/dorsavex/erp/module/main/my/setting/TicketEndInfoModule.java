/*
 * Dagger module supplying the view given to its constructor wherever TicketEndInfoContract.View is
 * injected.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.Module;
import dagger.Provides;

@Module
public class TicketEndInfoModule {

    /**
     * Fixed once the module is built.
     */
    private TicketEndInfoContract.View view;

    public TicketEndInfoModule(TicketEndInfoContract.View view) {
        this.view = view;
    }

    @Provides
    TicketEndInfoContract.View provideTicketEndInfoView() {
        return this.view;
    }

}
