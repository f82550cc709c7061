/*
 * Dagger module that supplies the order tab's view, given at construction, and an ExchangeAdapter.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.module.main.store.order.adapter.ExchangeAdapter;
import dagger.Module;
import dagger.Provides;

@Module
public class StoreOrderTabModule {
    private StoreOrderTabContract.View view;

    /**
     * 构建StoreOrderTabModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public StoreOrderTabModule(StoreOrderTabContract.View view) {
        this.view = view;
    }

    @Provides
    StoreOrderTabContract.View provideStoreOrderTabView() {
        return this.view;
    }

    @Provides
    ExchangeAdapter provideExchangeAdapter() {
        // The provider has no scope, so every injection creates a new adapter.
        return new ExchangeAdapter();
    }
}
