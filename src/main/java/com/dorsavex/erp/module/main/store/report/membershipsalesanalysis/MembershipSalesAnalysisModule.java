/*
 * Provides the membership sales analysis view passed in at construction and a
 * MembershipSalesAnalysisAdapter. The adapter provider is unscoped, so each injection creates a
 * new adapter.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis;

import com.dorsavex.erp.module.main.store.report.reportadapter.MembershipSalesAnalysisAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class MembershipSalesAnalysisModule {

    private MembershipSalesAnalysisContract.View view;

    public MembershipSalesAnalysisModule(MembershipSalesAnalysisContract.View view) {
        this.view = view;
    }

    @Provides
    MembershipSalesAnalysisContract.View provideMembershipSalesAnalysisView() {
        return this.view;
    }

    @Provides
    MembershipSalesAnalysisAdapter providesAdapter() {
        return new MembershipSalesAnalysisAdapter();
    }
}
