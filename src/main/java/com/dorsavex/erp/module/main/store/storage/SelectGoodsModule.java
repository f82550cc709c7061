/*
 * Dagger module for the goods-choice screen that supplies the constructor's view plus a list
 * adapter.
 */
package com.dorsavex.erp.module.main.store.storage;

import dagger.Module;
import dagger.Provides;

/**
 * 扫码匹配到多个商品时选择商品
 */
@Module
public class SelectGoodsModule {

    private SelectGoodsContract.View view;

    public SelectGoodsModule(SelectGoodsContract.View view) {
        this.view = view;
    }

    @Provides
    SelectGoodsContract.View provideSelectGoodsView() {
        return view;
    }

    @Provides
    SelectGoodsAdapter providesSelectGoodsAdapter() {
        return new SelectGoodsAdapter();
    }
}
