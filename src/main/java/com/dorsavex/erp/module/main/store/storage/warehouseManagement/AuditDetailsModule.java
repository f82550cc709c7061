/*
 * Dagger module that keeps the audit details view passed in and returns that instance as the
 * contract View binding.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import dagger.Module;
import dagger.Provides;

/**
 * 审核详情
 */
@Module
public class AuditDetailsModule {

    private AuditDetailsContract.View view;

    public AuditDetailsModule(AuditDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    AuditDetailsContract.View provideAuditDetailsView() {
        return view;
    }
}
