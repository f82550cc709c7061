/*
 * Keeps the view passed to its constructor and returns that same object whenever Dagger asks for
 * the audit status view.
 */
package com.dorsavex.erp.module.main.my.createstore;

import dagger.Module;
import dagger.Provides;

@Module
public class AuditStatusModule {

    private AuditStatusContract.View view;

    public AuditStatusModule(AuditStatusContract.View view) {
        this.view = view;
    }

    @Provides
    AuditStatusContract.View provideAuditStatusView() {
        return this.view;
    }

}
