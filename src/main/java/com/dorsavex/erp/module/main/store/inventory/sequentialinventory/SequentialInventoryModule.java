/*
 * Dagger module that hands the view supplied to its constructor, and a new
 * SequentialInventoryAdapter, to SequentialInventoryComponent.
 */
package com.dorsavex.erp.module.main.store.inventory.sequentialinventory;

import com.dorsavex.erp.module.main.store.inventory.adapter.SequentialInventoryAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 序列盘点
 */
@Module
public class SequentialInventoryModule {

    /**
     * Kept only so the view provider can return it.
     */
    private SequentialInventoryContract.View view;

    public SequentialInventoryModule(SequentialInventoryContract.View view) {
        this.view = view;
    }

    @Provides
    SequentialInventoryContract.View provideSequentialInventoryView() {
        return view;
    }

    @Provides
    SequentialInventoryAdapter providesListAdapter() {
        return new SequentialInventoryAdapter();
    }
}
