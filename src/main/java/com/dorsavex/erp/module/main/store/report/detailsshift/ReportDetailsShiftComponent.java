/*
 * Declares the injection component that fills a ReportDetailsShiftActivity from the app component
 * and ReportDetailsShiftModule.
 */
package com.dorsavex.erp.module.main.store.report.detailsshift;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ReportDetailsShiftModule.class)
public interface ReportDetailsShiftComponent {
    void inject(ReportDetailsShiftActivity activity);
}
