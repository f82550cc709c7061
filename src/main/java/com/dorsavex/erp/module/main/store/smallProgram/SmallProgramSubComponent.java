/*
 * Dagger component that injects SmallProgramSubFragment using AppComponent and
 * SmallProgramSubModule.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = SmallProgramSubModule.class)
public interface SmallProgramSubComponent {
    void inject(SmallProgramSubFragment smallProgramSubFragment);
}
