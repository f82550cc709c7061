/*
 * Provides the batch processing View given to the constructor, plus a BatchProcessingAdapter.
 */
package com.dorsavex.erp.module.main.store.commodity.batchprocessing;

import com.dorsavex.erp.module.main.store.commodity.adapter.BatchProcessingAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 提供批量上下架界面的 View 以及列表适配器
 */
@Module
public class BatchProcessingModule {
    /**
     * Returned as is by provideBatchProcessingView.
     */
    private BatchProcessingContract.View view;

    public BatchProcessingModule(BatchProcessingContract.View view) {
        this.view = view;
    }

    @Provides
    BatchProcessingContract.View provideBatchProcessingView() {
        return this.view;
    }

    /**
     * No scope, so each injected field gets its own new adapter.
     */
    @Provides
    BatchProcessingAdapter providesAdapter() {
        return new BatchProcessingAdapter();
    }
}
