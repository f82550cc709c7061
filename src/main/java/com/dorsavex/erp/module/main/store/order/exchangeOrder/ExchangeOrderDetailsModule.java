/*
 * Supplies the details screen's view, passed in by the activity, plus its two goods adapters to
 * Dagger.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.module.main.store.order.adapter.StroeOrderDetailsGoodsAdapter;
import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeOrderDetailsModule {
    private ExchangeOrderDetailsContract.View view;

    /**
     * 构建ExchangeOrderDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ExchangeOrderDetailsModule(ExchangeOrderDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    ExchangeOrderDetailsContract.View provideExchangeOrderDetailsView() {
        return this.view;
    }

    /**
     * Returns a new adapter on each call, with no scope, so every injection gets its own instance.
     */
    @Provides
    StroeOrderDetailsGoodsAdapter provideStroeOrderDetailsGoodsAdapter() {
        return new StroeOrderDetailsGoodsAdapter();
    }

    /**
     * Same as above for the adapter that shows the returned goods.
     */
    @Provides
    ExchangeOrderGoodsAdapter provideExchangeOrderGoodsAdapter() {
        return new ExchangeOrderGoodsAdapter();
    }
}
