/*
 * Dagger component that injects TerminalManagementSubActivity from AppComponent's bindings and the
 * view held by TerminalManagementSubModule.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = TerminalManagementSubModule.class)
public interface TerminalManagementSubComponent {
    void inject(TerminalManagementSubActivity activity);
}
