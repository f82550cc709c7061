/*
 * Supplies the batch printing View passed to the constructor wherever Dagger injects
 * BatchPrintingContract.View; the instance must be given to the component builder.
 */
package com.dorsavex.erp.module.main.store.commodity.batchPrinting;

import dagger.Module;
import dagger.Provides;

/**
 * 提供批量打印界面的 View
 */
@Module
public class BatchPrintingModule {
    private BatchPrintingContract.View view;

    public BatchPrintingModule(BatchPrintingContract.View view) {
        this.view = view;
    }

    @Provides
    BatchPrintingContract.View provideBatchPrintingView() {
        return this.view;
    }
}
