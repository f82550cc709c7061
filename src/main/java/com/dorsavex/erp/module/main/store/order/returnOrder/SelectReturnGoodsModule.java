/*
 * Dagger module supplying a SelectReturnGoodsAdapter and the SelectReturnGoodsContract.View given
 * at construction.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectReturnGoodsModule {
    private SelectReturnGoodsContract.View view;

    /**
     * 构建SelectReturnGoodsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SelectReturnGoodsModule(SelectReturnGoodsContract.View view) {
        this.view = view;
    }

    @Provides
    SelectReturnGoodsContract.View provideSelectReturnGoodsView() {
        return this.view;
    }

    /**
     * The provider is unscoped, so every request for the adapter builds a new instance.
     */
    @Provides
    SelectReturnGoodsAdapter provideSelectReturnGoodsAdapter() {
        return new SelectReturnGoodsAdapter();
    }
}
