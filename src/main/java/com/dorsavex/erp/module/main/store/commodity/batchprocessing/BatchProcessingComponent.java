/*
 * Dagger component injecting BatchProcessingActivity from AppComponent's bindings and from
 * BatchProcessingModule's View and adapter.
 */
package com.dorsavex.erp.module.main.store.commodity.batchprocessing;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = BatchProcessingModule.class)
public interface BatchProcessingComponent {
    void inject(BatchProcessingActivity batchProcessingActivity);
}
