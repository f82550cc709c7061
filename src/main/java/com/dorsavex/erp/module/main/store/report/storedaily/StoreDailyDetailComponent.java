/*
 * Injects StoreDailyDetailActivity from the bindings AppComponent exposes plus the view supplied
 * by StoreDailyDetailModule.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = StoreDailyDetailModule.class)
public interface StoreDailyDetailComponent {
    void inject(StoreDailyDetailActivity activity);
}
