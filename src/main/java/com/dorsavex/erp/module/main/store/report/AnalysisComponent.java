/*
 * Declares the injection component that fills an AnalysisFragment from the app component and
 * AnalysisModule.
 */
package com.dorsavex.erp.module.main.store.report;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = AnalysisModule.class)
public interface AnalysisComponent {
    void inject(AnalysisFragment fragment);
}
