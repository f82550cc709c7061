/*
 * Dagger component that injects BatchProcessInfoActivity from AppComponent's bindings and from
 * BatchProcessInfoModule's View and adapter.
 */
package com.dorsavex.erp.module.main.store.commodity.batch;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = BatchProcessInfoModule.class)
public interface BatchProcessInfoComponent {
    void inject(BatchProcessInfoActivity batchProcessInfoActivity);
}
