/*
 * Dagger component injecting BatchPrintingActivity, drawing on AppComponent's bindings and the
 * View from BatchPrintingModule.
 */
package com.dorsavex.erp.module.main.store.commodity.batchPrinting;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = BatchPrintingModule.class)
public interface BatchPrintingComponent {
    void inject(BatchPrintingActivity batchPrintingActivity);
}
