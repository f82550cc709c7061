/*
 * Dagger module that holds the search view from its constructor and supplies that instance.
 */
package com.dorsavex.erp.module.main.store.storage;

import dagger.Module;
import dagger.Provides;

/**
 * 新增入库-搜索选择商品
 */
@Module
public class AddWarehouseSelectCommoditiesModule {

    private AddWarehouseSelectCommoditiesContract.View view;

    public AddWarehouseSelectCommoditiesModule(AddWarehouseSelectCommoditiesContract.View view) {
        this.view = view;
    }

    @Provides
    AddWarehouseSelectCommoditiesContract.View provideAddWarehouseSelectCommoditiesView() {
        return view;
    }
}
