/*
 * Dagger module for the add-goods screen that supplies both the view given at construction and an
 * adapter.
 */
package com.dorsavex.erp.module.main.store.storage;

import dagger.Module;
import dagger.Provides;

/**
 * 新增入库-添加商品
 */
@Module
public class AddWarehouseAddModule {

    private AddWarehouseAddContract.View view;

    public AddWarehouseAddModule(AddWarehouseAddContract.View view) {
        this.view = view;
    }

    @Provides
    AddWarehouseAddContract.View provideNewStorageSelectView() {
        return view;
    }

    @Provides
    AddWarehouseAdapter provideAddWarehouseAdapter() {
        return new AddWarehouseAdapter();
    }
}
