/*
 * Supplies the exchange record screen's view, passed in by the activity, and a store order list
 * adapter to Dagger.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.module.main.store.order.adapter.StoreOrderTabAdapter;
import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeRecordModule {
    private ExchangeRecordContract.View view;

    /**
     * 构建ExchangeRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ExchangeRecordModule(ExchangeRecordContract.View view) {
        this.view = view;
    }

    @Provides
    ExchangeRecordContract.View provideExchangeRecordView() {
        return this.view;
    }

    /**
     * Creates a new unscoped adapter on every call.
     */
    @Provides
    StoreOrderTabAdapter provideStoreOrderTabAdapter() {
        return new StoreOrderTabAdapter();
    }
}
