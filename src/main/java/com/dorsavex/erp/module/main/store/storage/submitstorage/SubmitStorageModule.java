/*
 * Dagger module supplying the submit screen's view, fixed at construction, and an
 * AddWarehouseAdapter.
 */
package com.dorsavex.erp.module.main.store.storage.submitstorage;

import com.dorsavex.erp.module.main.store.storage.AddWarehouseAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 提交入库单
 */
@Module
public class SubmitStorageModule {

    private SubmitStorageContract.View view;

    public SubmitStorageModule(SubmitStorageContract.View view) {
        this.view = view;
    }

    @Provides
    SubmitStorageContract.View provideSubmitStorageView() {
        return view;
    }

    /**
     * The method carries no scope annotation, so each injection point gets a new
     * AddWarehouseAdapter rather than a shared one.
     */
    @Provides
    AddWarehouseAdapter provideAddWarehouseAdapter() {
        return new AddWarehouseAdapter();
    }
}
