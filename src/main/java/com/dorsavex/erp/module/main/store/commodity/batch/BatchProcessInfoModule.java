/*
 * Provides the batch processing View given to its constructor, and the list adapter.
 */
package com.dorsavex.erp.module.main.store.commodity.batch;

import com.dorsavex.erp.module.main.store.commodity.adapter.BatchSpecificationInfoAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 提供规格批量处理界面的 View 以及列表适配器
 */
@Module
public class BatchProcessInfoModule {
    private BatchProcessInfoContract.View view;

    public BatchProcessInfoModule(BatchProcessInfoContract.View view) {
        this.view = view;
    }

    @Provides
    BatchProcessInfoContract.View provideBatchProcessInfoView() {
        return this.view;
    }

    /**
     * Unscoped, so every injection of BatchSpecificationInfoAdapter gets a new empty adapter
     * rather than a shared one.
     */
    @Provides
    BatchSpecificationInfoAdapter providesAdapter() {
        return new BatchSpecificationInfoAdapter();
    }
}
