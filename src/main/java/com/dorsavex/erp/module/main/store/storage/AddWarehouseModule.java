/*
 * Dagger module that returns the view object handed to its constructor.
 */
package com.dorsavex.erp.module.main.store.storage;

import dagger.Module;
import dagger.Provides;

/**
 * 新增入库-选择商品类型
 */
@Module
public class AddWarehouseModule {

    private AddWarehouseContract.View view;

    public AddWarehouseModule(AddWarehouseContract.View view) {
        this.view = view;
    }

    @Provides
    AddWarehouseContract.View provideNewStorageView() {
        return view;
    }
}
