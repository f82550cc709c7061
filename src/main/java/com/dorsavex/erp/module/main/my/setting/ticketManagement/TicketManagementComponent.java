/*
 * Dagger component that injects TicketManagementActivity from AppComponent's bindings and
 * TicketManagementModule's view.
 */
package com.dorsavex.erp.module.main.my.setting.ticketManagement;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = TicketManagementModule.class)
public interface TicketManagementComponent {
    void inject(TicketManagementActivity activity);
}
