/*
 * Dagger component that injects the audit details activity from AppComponent bindings and
 * AuditDetailsModule.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 审核详情
 */
@Component(dependencies = AppComponent.class, modules = AuditDetailsModule.class)
public interface AuditDetailsComponent {
    void inject(AuditDetailsActivity activity);
}
