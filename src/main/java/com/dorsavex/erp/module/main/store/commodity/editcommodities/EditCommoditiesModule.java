/*
 * Dagger module that puts the screen's own view into the graph and supplies its goods list
 * adapter.
 */
package com.dorsavex.erp.module.main.store.commodity.editcommodities;

import com.dorsavex.erp.module.main.store.commodity.adapter.ContainingGoodsAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 提供商品详情界面的 View 以及列表适配器
 */
@Module
public class EditCommoditiesModule {
    /**
     * Set only by the constructor; every request for the view returns this same instance.
     */
    private EditCommoditiesContract.View view;

    public EditCommoditiesModule(EditCommoditiesContract.View view) {
        this.view = view;
    }

    @Provides
    EditCommoditiesContract.View provideEditCommoditiesView() {
        return this.view;
    }

    /**
     * Unscoped, so each injection site gets a fresh adapter.
     */
    @Provides
    ContainingGoodsAdapter providesAdapter() {
        return new ContainingGoodsAdapter();
    }
}
