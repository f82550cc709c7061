/*
 * Dagger module binding TicketManagementContract.View to the view supplied at construction, the
 * same object for every injection.
 */
package com.dorsavex.erp.module.main.my.setting.ticketManagement;

import dagger.Module;
import dagger.Provides;

@Module
public class TicketManagementModule {

    private TicketManagementContract.View view;

    public TicketManagementModule(TicketManagementContract.View view) {
        this.view = view;
    }

    @Provides
    TicketManagementContract.View provideTicketManagementView() {
        return this.view;
    }

}
