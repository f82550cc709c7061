/*
 * Dagger module for the commodity picker: it keeps the view passed to its constructor and returns
 * it whenever the contract view is needed. Each adapter provider builds a new instance on every
 * call.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import dagger.Module;
import dagger.Provides;

/**
 * 购物车选择商品: 把界面交给 presenter 作为 mRootView, 并提供列表适配器
 */
@Module
public class SelectCommodityModule {

    private SelectCommodityContract.View view;

    public SelectCommodityModule(SelectCommodityContract.View view) {
        this.view = view;
    }

    @Provides
    SelectCommodityContract.View provideSelectCommodityView() {
        return this.view;
    }

    @Provides
    CategoryAdapter provideCategoryAdapter() {
        return new CategoryAdapter();
    }

    @Provides
    GoodsAdapter provideGoodsAdapter() {
        return new GoodsAdapter();
    }
}
