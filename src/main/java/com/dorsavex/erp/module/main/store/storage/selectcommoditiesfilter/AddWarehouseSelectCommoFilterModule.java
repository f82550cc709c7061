/*
 * Dagger module that keeps the filter view given to its constructor and returns that same instance
 * wherever the contract View type is requested.
 */
package com.dorsavex.erp.module.main.store.storage.selectcommoditiesfilter;

import dagger.Module;
import dagger.Provides;

/**
 * 选择商品筛选(分类、品牌)
 */
@Module
public class AddWarehouseSelectCommoFilterModule {

    private AddWarehouseSelectCommoFilterContract.View view;

    public AddWarehouseSelectCommoFilterModule(AddWarehouseSelectCommoFilterContract.View view) {
        this.view = view;
    }

    @Provides
    AddWarehouseSelectCommoFilterContract.View provideAddWarehouseSelectCommoFilterView() {
        return view;
    }
}
