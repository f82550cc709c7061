/*
 * Dagger component that injects TerminalNameActivity from AppComponent's bindings and
 * TerminalNameModule's view.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = TerminalNameModule.class)
public interface TerminalNameComponent {
    void inject(TerminalNameActivity activity);
}
