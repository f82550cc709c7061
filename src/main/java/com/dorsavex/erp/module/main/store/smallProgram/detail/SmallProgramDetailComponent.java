/*
 * Dagger component for the mini-program order detail activity; it injects from AppComponent and
 * SmallProgramDetailModule.
 */
package com.dorsavex.erp.module.main.store.smallProgram.detail;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = SmallProgramDetailModule.class)
public interface SmallProgramDetailComponent {
    void inject(SmallProgramDetailActivity smallProgramDetailActivity);
}
