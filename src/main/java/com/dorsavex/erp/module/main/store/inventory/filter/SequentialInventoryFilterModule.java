/*
 * Supplies the sequential inventory filter view given at construction and a StatusAdapter for the
 * filter's list.
 */
package com.dorsavex.erp.module.main.store.inventory.filter;

import com.dorsavex.erp.module.main.store.inventory.adapter.StatusAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 序列盘点筛选
 */
@Module
public class SequentialInventoryFilterModule {

    private SequentialInventoryFilterContract.View view;

    public SequentialInventoryFilterModule(SequentialInventoryFilterContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same view instance on every call, so the presenter and the fragment share one
     * object.
     */
    @Provides
    SequentialInventoryFilterContract.View provideSequentialInventoryFilterView() {
        return view;
    }

    /**
     * Unscoped, so each injection point gets its own StatusAdapter.
     */
    @Provides
    StatusAdapter providesListAdapter() {
        return new StatusAdapter();
    }
}
