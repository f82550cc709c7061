/*
 * Dagger module that exposes the exchange goods screen as its View and supplies a fresh list
 * adapter.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectExchangeOrderGoodsModule {
    private SelectExchangeOrderGoodsContract.View view;

    /**
     * 构建SelectExchangeOrderGoodsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SelectExchangeOrderGoodsModule(SelectExchangeOrderGoodsContract.View view) {
        this.view = view;
    }

    @Provides
    SelectExchangeOrderGoodsContract.View provideSelectExchangeOrderGoodsView() {
        return this.view;
    }

    /**
     * Returns a new adapter each time, with no listener attached; the screen sets up its own click
     * handling.
     */
    @Provides
    SelectExchangeOrderGoodsAdapter provideSelectExchangeOrderGoodsAdapter() {
        return new SelectExchangeOrderGoodsAdapter();
    }
}
