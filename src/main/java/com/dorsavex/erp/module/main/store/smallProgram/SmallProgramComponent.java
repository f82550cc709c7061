/*
 * Dagger component for the mini-program order activity; it draws on AppComponent and
 * SmallProgramModule.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = SmallProgramModule.class)
public interface SmallProgramComponent {
    void inject(SmallProgramActivity smallProgramActivity);
}
