/*
 * Dagger module for the goods-message screen that supplies the constructor's view and a
 * GoodsAdapter. The adapter provider is unscoped, so each injection gets a new adapter.
 */
package com.dorsavex.erp.module.main.receiptInfo.goods;

import dagger.Module;
import dagger.Provides;

/**
 * 收货消息: 把界面交给 presenter 作为 mRootView, 并提供列表适配器
 */
@Module
public class GoodsModule {

    private GoodsContract.View view;

    public GoodsModule(GoodsContract.View view) {
        this.view = view;
    }

    @Provides
    GoodsContract.View provideGoodsView() {
        return this.view;
    }

    @Provides
    GoodsAdapter provideGoodsAdapter() {
        return new GoodsAdapter();
    }
}
