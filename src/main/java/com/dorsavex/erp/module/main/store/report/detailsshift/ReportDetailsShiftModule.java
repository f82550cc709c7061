/*
 * Gives Dagger what the shift-details screen needs: the view passed to the constructor, plus a
 * DetailsShiftAdapter and a RefundAdapter. The adapter providers have no scope, so every injection
 * point gets its own new adapter.
 */
package com.dorsavex.erp.module.main.store.report.detailsshift;

import com.dorsavex.erp.module.main.store.handoverduty.adapter.DetailsShiftAdapter;
import com.dorsavex.erp.module.main.store.handoverduty.adapter.RefundAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportDetailsShiftModule {

    /**
     * Set once in the constructor and handed back unchanged by provideReportDetailsShiftView.
     */
    private ReportDetailsShiftContract.View view;

    public ReportDetailsShiftModule(ReportDetailsShiftContract.View view) {
        this.view = view;
    }

    @Provides
    ReportDetailsShiftContract.View provideReportDetailsShiftView() {
        return this.view;
    }

    @Provides
    DetailsShiftAdapter providesAdapter() {
        return new DetailsShiftAdapter();
    }

    /**
     * 收款、退款两个列表各取一个
     */
    @Provides
    RefundAdapter providesRefundAdapter() {
        return new RefundAdapter();
    }
}
